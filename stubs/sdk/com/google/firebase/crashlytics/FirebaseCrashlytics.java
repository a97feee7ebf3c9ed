// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): custom keys, the
// user id, log lines and recorded exceptions are kept in memory (read them through
// StandInCrashlytics); no report is sent.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * Needs no FirebaseApp; the real getInstance throws IllegalStateException without one.
     */
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCustomKey(String key, String value) {
        StandInCrashlytics.setCustomKey(key, value);
    }

    public void setUserId(String identifier) {
        StandInCrashlytics.setUserId(identifier);
    }

    public void log(String message) {
        StandInCrashlytics.log(message);
    }

    public void recordException(Throwable throwable) {
        StandInCrashlytics.recordException(throwable);
    }
}
