/*
 * Static logging entry points whose bodies are all empty, so each call returns at once and writes
 * nothing, whatever tag, message or throwable it is given.
 */
package app.dratavel.android.vpn.app.utils;

import androidx.annotation.NonNull;

public class LogUtil {

    public static void e(@NonNull String s) {
    }

    public static void i(@NonNull String s) {
    }

    public static void e(String tag, @NonNull String s) {
    }

    public static void i(String tag, @NonNull String s) {
    }

    public static void e(String tag, String s, Throwable error) {
    }

    public static void c(@NonNull String s) {
    }

    public static void logT(String s) {
    }

    public static void m(@NonNull String s) {
    }

    public static void t(@NonNull String s) {
    }

    public static void logMessage(String s) {
    }

    public static void logWarning(String s) {
    }
}
