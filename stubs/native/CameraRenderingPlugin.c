/*
 * Stand-in for the game engine's native renderer "CameraRenderingPlugin", used only by the tests
 * and the example; it is not the engine plug-in and renders nothing. It implements the two static
 * natives of com.ralrara.cameraplugin.capturelib and logs what it receives through
 * android.util.Log.i with the tag "CameraRenderingPlugin".
 */
#include <jni.h>
#include <stdio.h>

static void logi(JNIEnv *env, const char *msg) {
    if ((*env)->ExceptionCheck(env)) return; /* never call Java with an exception pending */
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = log ? (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I") : NULL;
    jstring tag = i ? (*env)->NewStringUTF(env, "CameraRenderingPlugin") : NULL;
    jstring text = tag ? (*env)->NewStringUTF(env, msg) : NULL;
    if (text) (*env)->CallStaticIntMethod(env, log, i, tag, text);
    (*env)->ExceptionClear(env); /* logging must not fail the call */
    if (text) (*env)->DeleteLocalRef(env, text);
    if (tag) (*env)->DeleteLocalRef(env, tag);
    if (log) (*env)->DeleteLocalRef(env, log);
}

JNIEXPORT void JNICALL Java_com_ralrara_cameraplugin_capturelib_openCameraAsyncCallback(JNIEnv *env, jclass cls, jint event) {
    char msg[64];
    snprintf(msg, sizeof msg, "openCameraAsyncCallback event=%d", (int)event);
    logi(env, msg);
}

JNIEXPORT void JNICALL Java_com_ralrara_cameraplugin_capturelib_passByteBuffer(JNIEnv *env, jclass cls, jobject buf, jlong timestamp) {
    const unsigned char *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    jlong cap = p ? (*env)->GetDirectBufferCapacity(env, buf) : 0;
    char msg[96];
    if (p && cap >= 4)
        snprintf(msg, sizeof msg, "frame bytes=%lld first=%u,%u,%u,%u", (long long)cap, p[0], p[1], p[2], p[3]);
    else
        snprintf(msg, sizeof msg, "frame bytes=%lld first=none", (long long)(cap > 0 ? cap : 0));
    logi(env, msg);
}
