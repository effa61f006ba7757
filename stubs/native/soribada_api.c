/*
 * Stand-in for the native library "soribada_api" that com.base.BaseClient loads. The original
 * library is not part of the project; nothing of it is decoded or guessed here. Each function
 * returns a setting that points the app at the stand-in catalogue server on this machine
 * (stubs/server). A setting is read from a Java system property, else from an environment
 * variable, else it takes the default below:
 *
 *   m1   base URL "http://127.0.0.1:PORT/"   stub.server.port     / STUB_SERVER_PORT     (18080)
 *   m2   CSS selector of a track page's element  stub.track.selector  / STUB_TRACK_SELECTOR  (a.stream)
 *   m3   attribute holding the stream URL    stub.track.attribute / STUB_TRACK_ATTRIBUTE (data-stream)
 *   m4   "view" query value                  stub.query.view      / STUB_QUERY_VIEW      (list)
 *   m5   "type" query value                  stub.query.type      / STUB_QUERY_TYPE      (audio)
 *   arg5 player service class name          stub.service.class   / STUB_SERVICE_CLASS   (com.service.TrackService)
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

/* Returns the value of a setting as a new Java string. */
static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                "(Ljava/lang/String;)Ljava/lang/String;");
        jstring key = (*env)->NewStringUTF(env, property);
        jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
        (*env)->DeleteLocalRef(env, key);
        (*env)->DeleteLocalRef(env, system);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionClear(env);
        } else if (value != NULL && (*env)->GetStringLength(env, value) > 0) {
            return value;
        }
    } else {
        (*env)->ExceptionClear(env);
    }
    const char *text = getenv(variable);
    return (*env)->NewStringUTF(env, (text != NULL && *text != '\0') ? text : fallback);
}

JNIEXPORT jstring JNICALL Java_com_base_BaseClient_m1(JNIEnv *env, jobject self) {
    jstring port = setting(env, "stub.server.port", "STUB_SERVER_PORT", "18080");
    const char *digits = (*env)->GetStringUTFChars(env, port, NULL);
    char url[128];
    snprintf(url, sizeof url, "http://127.0.0.1:%s/", digits);
    (*env)->ReleaseStringUTFChars(env, port, digits);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL Java_com_base_BaseClient_m2(JNIEnv *env, jobject self) {
    return setting(env, "stub.track.selector", "STUB_TRACK_SELECTOR", "a.stream");
}

JNIEXPORT jstring JNICALL Java_com_base_BaseClient_m3(JNIEnv *env, jobject self) {
    return setting(env, "stub.track.attribute", "STUB_TRACK_ATTRIBUTE", "data-stream");
}

JNIEXPORT jstring JNICALL Java_com_base_BaseClient_m4(JNIEnv *env, jobject self) {
    return setting(env, "stub.query.view", "STUB_QUERY_VIEW", "list");
}

JNIEXPORT jstring JNICALL Java_com_base_BaseClient_m5(JNIEnv *env, jobject self) {
    return setting(env, "stub.query.type", "STUB_QUERY_TYPE", "audio");
}

JNIEXPORT jstring JNICALL Java_com_base_BaseClient_arg5(JNIEnv *env, jobject self) {
    return setting(env, "stub.service.class", "STUB_SERVICE_CLASS", "com.service.TrackService");
}
