// Test hook of the Firebase Crashlytics stand-in (not part of the real library): what was set.
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInCrashlytics {
    private static final Map<String, String> customKeys = new LinkedHashMap<>();
    private static String userId;

    private StandInCrashlytics() {
    }

    public static synchronized Map<String, String> customKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    public static synchronized String userId() {
        return userId;
    }

    public static synchronized void reset() {
        customKeys.clear();
        userId = null;
    }

    static synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    static synchronized void setUserId(String id) {
        userId = id;
    }
}
