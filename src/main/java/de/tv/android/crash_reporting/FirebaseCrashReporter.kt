/*
 * Forwards custom keys, user id, log lines and exceptions to the FirebaseCrashlytics singleton,
 * fetching it on every call.
 */
package de.tv.android.crash_reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashReporter : CrashReporter {
    fun setKeyValue(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    fun setUserId(id: String) {
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    fun recordException(throwable: Throwable) {
        // Crashlytics stores this as a non-fatal report; the app keeps running.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
