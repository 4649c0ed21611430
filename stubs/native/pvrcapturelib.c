/*
 * Stand-in for the headset's camera driver library "pvrcapturelib", used only by the tests and
 * the example; it is not the device library and drives no camera. It implements the
 * com.ralrara.capturelib.PXRCamera natives that capturelib.java calls, keeps a simple camera
 * state in statics (values are PXRCamera.PXRCaptureState ordinals) and reports state changes
 * synchronously, on the calling thread, to the PXRCameraCallBack. No lock is held, so a callback
 * may call back into this library (capturelib configures from inside the "opened" callback).
 */
#include <math.h>
#include "standin_log.h"

enum { IDLE = 0, OPENED = 2, CONFIGURED = 3, PREVIEWING = 6 };

static int g_open, g_state = IDLE, g_fps;
static jboolean g_mvhevc;
static jobject g_cb; /* global ref to the PXRCameraCallBack, or NULL */

#define logi(env, ...) standin_log(env, "pvrcapturelib", __VA_ARGS__)

/* Sets the state and reports it to the callback, if one is set. */
static void report(JNIEnv *env, int state) {
    g_state = state;
    if (!g_cb || (*env)->ExceptionCheck(env)) return;
    jobject cb = (*env)->NewLocalRef(env, g_cb); /* stays valid if the callback replaces g_cb */
    jclass cls = (*env)->GetObjectClass(env, cb);
    jmethodID m = (*env)->GetMethodID(env, cls, "captureOnStateChanged", "(I)V");
    if (m) (*env)->CallVoidMethod(env, cb, m, (jint)state);
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, cb);
}

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_ralrara_capturelib_PXRCamera_##name

FN(jint, openCameraAsync)(JNIEnv *env, jobject thiz) {
    logi(env, "openCameraAsync");
    g_open = 1;
    if (g_cb) report(env, OPENED); else g_state = OPENED; /* setCallback reports it later */
    return 0;
}

FN(jint, setCallback)(JNIEnv *env, jobject thiz, jobject cb) {
    logi(env, "setCallback %s", cb ? "set" : "cleared");
    if (g_cb) (*env)->DeleteGlobalRef(env, g_cb);
    g_cb = cb ? (*env)->NewGlobalRef(env, cb) : NULL;
    if (g_cb && g_open && g_state == OPENED) report(env, OPENED);
    return 0;
}

FN(jint, configure)(JNIEnv *env, jobject thiz, jboolean enableMvHevc, jint videoFps) {
    logi(env, "configure enableMvHevc=%d videoFps=%d", enableMvHevc ? 1 : 0, (int)videoFps);
    if (!g_open) return -1;
    g_mvhevc = enableMvHevc;
    g_fps = videoFps;
    report(env, CONFIGURED);
    return 0;
}

/* Draws one frame: c = surface.lockHardwareCanvas(); c.drawColor(argb); surface.unlockCanvasAndPost(c). */
static int draw_frame(JNIEnv *env, jobject surface, jint argb) {
    jclass scls = (*env)->GetObjectClass(env, surface);
    jmethodID lock = (*env)->GetMethodID(env, scls, "lockHardwareCanvas", "()Landroid/graphics/Canvas;");
    jmethodID post = lock ? (*env)->GetMethodID(env, scls, "unlockCanvasAndPost", "(Landroid/graphics/Canvas;)V") : NULL;
    jobject canvas = post ? (*env)->CallObjectMethod(env, surface, lock) : NULL;
    int ok = canvas && !(*env)->ExceptionCheck(env);
    if (ok) {
        jclass ccls = (*env)->GetObjectClass(env, canvas);
        jmethodID draw = (*env)->GetMethodID(env, ccls, "drawColor", "(I)V");
        if (draw) (*env)->CallVoidMethod(env, canvas, draw, argb);
        ok = draw && !(*env)->ExceptionCheck(env);
        (*env)->ExceptionClear(env);
        (*env)->CallVoidMethod(env, surface, post, canvas); /* always give the canvas back */
        ok = ok && !(*env)->ExceptionCheck(env);
        (*env)->DeleteLocalRef(env, ccls);
        (*env)->DeleteLocalRef(env, canvas);
    }
    (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, scls);
    return ok;
}

FN(jint, startPreview)(JNIEnv *env, jobject thiz, jobject surface, jint mode, jint width, jint height) {
    /* one opaque colour per render mode: left, right, 3D, interlace */
    static const unsigned int colours[4] = { 0xFF3366CCu, 0xFFCC6633u, 0xFF33CC66u, 0xFFCC33CCu };
    logi(env, "startPreview mode=%d %dx%d", (int)mode, (int)width, (int)height);
    if (!g_open || !surface) return -1;
    unsigned int argb = colours[(mode >= 0 && mode < 4) ? mode : 0];
    if (!draw_frame(env, surface, (jint)argb)) { logi(env, "startPreview draw failed"); return -1; }
    report(env, PREVIEWING);
    return 1;
}

FN(jint, stopPreview)(JNIEnv *env, jobject thiz) {
    logi(env, "stopPreview");
    if (g_state == PREVIEWING) report(env, CONFIGURED);
    return 0;
}

FN(jint, reset)(JNIEnv *env, jobject thiz) {
    logi(env, "reset");
    return 0;
}

FN(jint, closeCamera)(JNIEnv *env, jobject thiz) {
    logi(env, "closeCamera");
    g_open = 0;
    report(env, IDLE);
    return 0;
}

FN(jint, release)(JNIEnv *env, jobject thiz) {
    logi(env, "release");
    if (g_cb) (*env)->DeleteGlobalRef(env, g_cb);
    g_cb = NULL;
    return 0;
}

/* Writes up to n values into arr (bounded by its length) and that count into len[0]. */
static void put(JNIEnv *env, jdoubleArray arr, jintArray len, const double *v, jint n) {
    jint count = 0;
    if (arr) {
        count = (*env)->GetArrayLength(env, arr);
        if (count > n) count = n;
        (*env)->SetDoubleArrayRegion(env, arr, 0, count, v);
    }
    if (len && (*env)->GetArrayLength(env, len) >= 1) (*env)->SetIntArrayRegion(env, len, 0, 1, &count);
}

FN(jint, getCameraExtrinsics)(JNIEnv *env, jobject thiz, jdoubleArray left, jintArray leftLen,
                              jdoubleArray right, jintArray rightLen) {
    logi(env, "getCameraExtrinsics");
    if (!g_open) return 0;
    /* 4x4 row-major rigid transforms: identity rotation, translation x = -/+ 0.032 m */
    double m[16] = { 1, 0, 0, -0.032, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
    put(env, left, leftLen, m, 16);
    m[3] = 0.032;
    put(env, right, rightLen, m, 16);
    return 1;
}

FN(jint, getCameraIntrinsics)(JNIEnv *env, jobject thiz, jint w, jint h, jdouble fovH, jdouble fovV,
                              jdoubleArray out, jintArray len) {
    const double deg = 3.14159265358979323846 / 180.0;
    logi(env, "getCameraIntrinsics %dx%d fov=%.1f,%.1f", (int)w, (int)h, fovH, fovV);
    if (!g_open) return 0;
    double v[4] = { (w / 2.0) / tan(fovH * deg / 2), (h / 2.0) / tan(fovV * deg / 2), w / 2.0, h / 2.0 };
    put(env, out, len, v, 4);
    return 1;
}
