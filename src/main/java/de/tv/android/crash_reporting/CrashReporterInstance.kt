/*
 * Holds one crash reporter, created lazily on first access and shared afterwards.
 */
package de.tv.android.crash_reporting

internal class CrashReporterInstance {
    companion object {
        val instance by lazy {
            FirebaseCrashReporter()
        }
    }
}
