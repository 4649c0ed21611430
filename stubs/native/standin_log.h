/*
 * Shared by the C stand-ins: logs one formatted line through android.util.Log.i, so that the
 * tests and the example read it as any Android log. Called on the caller's thread.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void standin_log(JNIEnv *env, const char *tagName, const char *fmt, ...) {
    char msg[160];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    if ((*env)->ExceptionCheck(env)) return; /* never call Java with an exception pending */
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = log ? (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I") : NULL;
    jstring tag = i ? (*env)->NewStringUTF(env, tagName) : NULL;
    jstring text = tag ? (*env)->NewStringUTF(env, msg) : NULL;
    if (text) (*env)->CallStaticIntMethod(env, log, i, tag, text);
    (*env)->ExceptionClear(env); /* logging must not fail the call */
    if (text) (*env)->DeleteLocalRef(env, text);
    if (tag) (*env)->DeleteLocalRef(env, tag);
    if (log) (*env)->DeleteLocalRef(env, log);
}
