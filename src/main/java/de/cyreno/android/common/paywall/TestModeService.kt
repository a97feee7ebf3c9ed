package de.cyreno.android.common.paywall

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import java.util.concurrent.TimeUnit

/**
 * Starts the paywall's test mode and tells whether it runs. The state is the expiry time stored
 * under "testmode" in the default preferences (see getLocalTestModeState).
 */
class TestModeService(context: Context) {

    /**
     * The application context, so holding this service does not keep an activity alive.
     */
    private val context = context.applicationContext

    fun isTestMode(): Boolean =
        getLocalTestModeState(context).lifecycleState == TestModeLifecycleState.ACTIVE

    /**
     * Starts the test mode for the given hours and returns its expiry. A test mode runs once: if
     * it was started before, active or expired, nothing is written and null is returned.
     */
    fun activate(durationHours: Int): Long? {
        if (getLocalTestModeState(context).lifecycleState != TestModeLifecycleState.AVAILABLE) {
            return null
        }
        // Example: 24 hours adds 86,400,000 ms to the current wall-clock time.
        val expiry = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(durationHours.toLong())
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putLong("testmode", expiry)
        }
        return expiry
    }
}
