#include <jni.h>

// The string that MainActivity hands every question screen as "qs"/"qt". It is a plain
// placeholder: the question data is stored as it is shown.
extern "C" JNIEXPORT jstring JNICALL
Java_com_j_maharashtrasetcomputerscienceapplication_MainActivity_stringFromJNI(JNIEnv *env, jobject) {
    return env->NewStringUTF("placeholder");
}
