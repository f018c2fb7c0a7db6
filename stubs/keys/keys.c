/*
 * Stand-in for the app's native `keys` library, whose real build holds the server's hidden
 * address and can't be had. SplashActivity.d() returns a key from which the app takes its base
 * URL: it drops the last 8 characters, reverses the rest, appends "==" and Base64-decodes it.
 * This stand-in builds such a key for the stand-in server's address, taken from the setting
 * KEYS_SERVER_URL (default http://127.0.0.1:18431), which names a port. Zeros before the port
 * bring the address to a length whose Base64 form ends in exactly "==".
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_URL "http://127.0.0.1:18431"
#define SUFFIX "stand-in"

static const char ALPHABET[] =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

JNIEXPORT jstring JNICALL
Java_com_telrovia_unlimited_Activity_SplashActivity_d(JNIEnv *env, jobject thiz) {
    const char *setting = getenv("KEYS_SERVER_URL");
    const char *url = setting != NULL && *setting != '\0' ? setting : DEFAULT_URL;
    size_t length = strlen(url);
    size_t padded = length;
    while (padded % 3 != 1) {
        padded++;
    }
    size_t port = strrchr(url, ':') + 1 - url;
    unsigned char *in = malloc(padded);
    memcpy(in, url, port);
    memset(in + port, '0', padded - length);
    memcpy(in + port + padded - length, url + port, length - port);

    /* Base64 without its "==" padding, reversed, then the suffix the app drops. */
    size_t encoded = padded / 3 * 4 + 2;
    char *key = malloc(encoded + strlen(SUFFIX) + 1);
    size_t out = encoded;
    for (size_t i = 0; i < padded; i += 3) {
        unsigned int triple = in[i] << 16;
        if (i + 1 < padded) triple |= in[i + 1] << 8;
        if (i + 2 < padded) triple |= in[i + 2];
        int chars = i + 2 < padded ? 4 : 2;
        for (int c = 0; c < chars; c++) {
            key[--out] = ALPHABET[(triple >> (18 - 6 * c)) & 0x3f];
        }
    }
    strcpy(key + encoded, SUFFIX);
    jstring result = (*env)->NewStringUTF(env, key);
    free(in);
    free(key);
    return result;
}
