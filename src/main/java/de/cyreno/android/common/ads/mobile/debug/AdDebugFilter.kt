package de.cyreno.android.common.ads.mobile.debug

import android.content.Context
import android.preference.PreferenceManager
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.liveevents.R
import java.util.HashSet

// Ad tag filter: returns false for tags whose SDK has been explicitly disabled
// in the "Mediation override" options of the debug menu
fun debugFilterDisabledNetworks(context: Context, adTag: AdTag): Boolean {
    // Outside debug builds the preference is never read and every tag passes the filter.
    val override = DebugOverrideUtil.getInstance(context)
    if (override.debug) {
        val adSdk = adTag.sdk
        // Tags whose sdk is listed in the mediation override string set are rejected; a missing
        // set counts as empty, so nothing is disabled.
        val isDisabled = override.debug && PreferenceManager.getDefaultSharedPreferences(override.context)
                .getStringSet(override.context.getString(R.string.prefMediationOverride), HashSet<String>())
                ?.contains(adSdk) == true

        return !isDisabled
    }
    return true
}
