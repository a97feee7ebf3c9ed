// Test hook of the Firebase Crashlytics stand-in (not part of the real library): what was set.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInCrashlytics {
    private static final Map<String, String> customKeys = new LinkedHashMap<>();
    private static String userId;
    private static final List<String> logs = new ArrayList<>();
    private static final List<Throwable> exceptions = new ArrayList<>();

    private StandInCrashlytics() {
    }

    public static synchronized Map<String, String> customKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    public static synchronized String userId() {
        return userId;
    }

    public static synchronized List<String> logs() {
        return new ArrayList<>(logs);
    }

    public static synchronized List<Throwable> exceptions() {
        return new ArrayList<>(exceptions);
    }

    public static synchronized void reset() {
        customKeys.clear();
        userId = null;
        logs.clear();
        exceptions.clear();
    }

    static synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    static synchronized void setUserId(String id) {
        userId = id;
    }

    static synchronized void log(String message) {
        logs.add(message);
    }

    static synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }
}
