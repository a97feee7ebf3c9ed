package de.cyreno.android.common.consent

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import de.cyreno.android.common.app.AppSettings

/**
 * Reads consent string from shared prefs.
 * This does not decode the iab data. Expired iab entries are removed and null is returned.
 */
fun readConsentString(context: Context): String? {
    val tcfConsentTtl = AppSettings.getInstance(context).get().tcfConsentTtl
    val cxPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    var iabString = cxPrefs.getString("IABTCF_TCString", null)
    if (iabString != null) {
        // A ttl of zero or less disables expiry.
        if (tcfConsentTtl > 0) {
            val savedAt = cxPrefs.getLong("IABTCF_consentSavedAt", 0)
            // Example: a ttl of 1000 with savedAt 5000 expires once the clock passes 6000.
            if (savedAt + tcfConsentTtl < System.currentTimeMillis()) {
                PreferenceManager.getDefaultSharedPreferences(context).edit {
                    // All IABTCF_ entries are dropped together, not only the string, so no stale
                    // partial consent remains.
                    val allKeys = cxPrefs.all.keys
                        .filter { it.startsWith("IABTCF_") }
                    allKeys.forEach {
                        remove(it)
                    }
                }
                iabString = null
            }
        }
    }
    return iabString
}
