/*
 * Builds the root settings screen from its XML resource and appends the debug-override header
 * entries after it, but only when the debug-override helper reports debug mode.
 */
package de.cyreno.android.common.user.ui.preferences

import android.os.Bundle

import androidx.preference.PreferenceFragmentCompat

import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.liveevents.R

class RootPreferencesFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_root, rootKey)

        if (DebugOverrideUtil.getInstance(requireActivity()).debug) {
            addPreferencesFromResource(R.xml.preferences_debug_overrides_headers)
        }
    }
}
