/*
 * Stand-in for the game engine's native renderer "CameraRenderingPlugin", used only by the tests
 * and the example; it is not the engine plug-in and renders nothing. It implements the two static
 * natives of com.ralrara.cameraplugin.capturelib and logs what it receives through
 * android.util.Log.i with the tag "CameraRenderingPlugin".
 */
#include "standin_log.h"

#define TAG "CameraRenderingPlugin"

JNIEXPORT void JNICALL Java_com_ralrara_cameraplugin_capturelib_openCameraAsyncCallback(JNIEnv *env, jclass cls, jint event) {
    standin_log(env, TAG, "openCameraAsyncCallback event=%d", (int)event);
}

JNIEXPORT void JNICALL Java_com_ralrara_cameraplugin_capturelib_passByteBuffer(JNIEnv *env, jclass cls, jobject buf, jlong timestamp) {
    const unsigned char *p = buf ? (*env)->GetDirectBufferAddress(env, buf) : NULL;
    jlong cap = p ? (*env)->GetDirectBufferCapacity(env, buf) : 0;
    if (p && cap >= 4)
        standin_log(env, TAG, "frame bytes=%lld first=%u,%u,%u,%u", (long long)cap, p[0], p[1], p[2], p[3]);
    else
        standin_log(env, TAG, "frame bytes=%lld first=none", (long long)(cap > 0 ? cap : 0));
}
