package com.ralveza.intro;

import java.lang.reflect.Method;

/**
 * Reads an Android system property (android.os.SystemProperties is hidden, so it is reached by
 * reflection). Any failure gives the default value.
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    public static String getProp(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value != null ? value.toString() : defaultValue;
        } catch (Throwable e) {
            return defaultValue;
        }
    }
}
