package com.wstxda.viper4android.utils;

/**
 * Companion of the native utilities, held by app.audio.NativeUtils once the library is loaded.
 */
public final class JniUtils$Companion {
}
