/*
 * Mirrors the IAB TCF consent string kept in the default shared preferences as a LiveData value,
 * and reports each change to the tracking module. The value is read again from preferences
 * whenever the first observer becomes active. While observers remain active, a preference listener
 * pushes later changes. Assignments in this class go through the overridden setValue, which drops
 * repeats and, for each new non-null string, sends a "consent_collected" event off the main
 * thread.
 */
package de.cyreno.android.common.consent

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import de.tv.android.ads.privacy.DeviceAdPrivacy
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.android.util.AppContextSingleton
import de.tv.module_locator.getModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Emits new IAB consent strings when they are available (taken from SharedPreferences).
// Every new consent string is also reported to the tracking module.
class ConsentStringLiveData(val applicationContext: Context) : LiveData<String>(
    readConsentString(applicationContext)
) {

    private val adPrivacy = DeviceAdPrivacy(applicationContext)

    override fun onActive() {
        val consentString = readConsentString(applicationContext)
        // A null stored string becomes an empty string, and reading again here picks up changes
        // made while no listener was registered.
        value = consentString ?: ""
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onInactive() {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun setValue(value: String?) {
        // Repeats are dropped before logging, so a listener firing with the current string sends
        // no second event.
        if (value != this.value) {
            Log.d("iab", "updating consent string: $value")
            super.setValue(value)
            if (value != null) {
                // The new scope is not tied to any lifecycle, so the event may still be sent after
                // observers go away, and setValue returns without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // GDPR applicability as stored by the IAB CMP in the default preferences file
                        val gdprApplies = if (PreferenceManager.getDefaultSharedPreferences(applicationContext)
                                .getInt("IABTCF_gdprApplies", 0) == 1
                        ) "1" else "0"
                        // "np" = non-personalized (limit ad tracking enabled), "p" = personalized
                        val consentType = if (adPrivacy.isLimitAdTrackingEnabled()) "np" else "p"
                        Log.d("iab", "onConsentDataChanged: GDPR: $gdprApplies; Type: $consentType; $value")
                        applicationContext.getModules().tracking.sendEvent(
                            event("consent_collected")
                            {
                                params = mapOf(
                                    "consent_string" to value,
                                    "gdpr_applies" to gdprApplies,
                                    "consent_type" to consentType
                                )
                            }
                        )
                    } catch (e: Throwable) {
                    } // Failures while sending this event are ignored
                }
            }
        }
    }

    /**
     * Only the TC string key triggers an update, so a change to the GDPR flag alone emits nothing
     * new.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        when (key) {
            "IABTCF_TCString" -> {
                // A removed key yields the empty default rather than null.
                val consentString = sharedPreferences.getString(key, "")!!
                value = consentString
                Log.d("iab", "consent string preference changed: $consentString")
            }
        }
    }

    // One instance per application, shared by every consent type.
    companion object : AppContextSingleton<ConsentStringLiveData>(::ConsentStringLiveData)
}
