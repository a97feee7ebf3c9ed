/*
 * A debug settings screen, inflated from a preference XML resource, that shows and overrides app
 * state: it copies the device id, sets ignored mediation networks, bumps or resets usage
 * statistics, overrides the support mail target and EU portability country, toggles and clears
 * test mode, resets consent agreements and switches tracking. onCreatePreferences looks up each
 * preference field by its string-resource key, attaches listeners, then calls the update helpers
 * once so summaries and enabled states match the stored values. Listeners apply their side effect
 * and then re-run the same helpers to keep summaries in sync. The lateinit fields can be used only
 * after onCreatePreferences has run.
 */
package de.cyreno.android.common.helper.debug_override

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.Keep
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import de.cyreno.android.common.app.AppStatistics
import de.cyreno.android.common.app.UUIDManager
import de.cyreno.android.common.consent.AgreementType
import de.cyreno.android.common.consent.setAgreement
import de.cyreno.android.common.paywall.TESTMODE_SESSION
import de.cyreno.liveevents.R
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

@Keep
class DebugPreferencesFragment : PreferenceFragmentCompat() {

    private lateinit var uuidManager: UUIDManager
    private lateinit var appStatistics: AppStatistics
    private lateinit var prefDeviceId: Preference
    private lateinit var prefMediationOverride: MultiSelectListPreference
    private lateinit var prefMediationTagOverride: SwitchPreference
    private lateinit var prefSupportTargetOverride: EditTextPreference
    private lateinit var prefEuPortabilityOverride: CheckBoxPreference
    private lateinit var prefEuPortabilityCountryCode: EditTextPreference
    private lateinit var prefStatisticsOverrideAppStarts: Preference
    private lateinit var prefStatisticsOverrideUsageDays: Preference
    private lateinit var prefStatisticsOverrideVersionReset: Preference
    private lateinit var prefTestModeOverride: SwitchPreference
    private lateinit var prefTestModeReset: Preference
    private lateinit var prefTrackingOverride: SwitchPreference
    private lateinit var prefTrackingLocalAgreementReset: Preference

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_debug_overrides, rootKey)

        uuidManager = UUIDManager.getInstance(requireActivity())
        appStatistics = AppStatistics.singleton.getInstance(requireActivity())

        // Each lookup uses !!, so a key that is missing from preferences_debug_overrides throws
        // here. The key strings and the XML must stay in step.
        prefDeviceId = findPreference(getString(R.string.prefDeviceId))!!
        prefMediationOverride = findPreference(getString(R.string.prefMediationOverride))!!
        prefMediationTagOverride = findPreference(getString(R.string.prefMediationTagOverride))!!
        prefStatisticsOverrideVersionReset = findPreference(getString(R.string.prefStatisticsOverrideVersionReset))!!
        prefStatisticsOverrideUsageDays = findPreference(getString(R.string.prefStatisticsOverrideUsageDays))!!
        prefStatisticsOverrideAppStarts = findPreference(getString(R.string.prefStatisticsOverrideAppStarts))!!
        prefSupportTargetOverride = findPreference<EditTextPreference>(getString(R.string.prefSupportTargetOverride))!!
            .apply {
                // Shows an email-style keyboard, because this field holds a mail address.
                setOnBindEditTextListener { it.inputType = TYPE_TEXT_VARIATION_EMAIL_ADDRESS or TYPE_CLASS_TEXT }
            }
        prefEuPortabilityOverride = findPreference(getString(R.string.prefEuPortabilityOverride))!!
        prefEuPortabilityCountryCode = findPreference<EditTextPreference>(getString(R.string.prefEuPortabilityCountryCode))!!
            .apply {
                // Shows capital letters while typing the country code.
                setOnBindEditTextListener { it.inputType = TYPE_TEXT_FLAG_CAP_CHARACTERS or TYPE_CLASS_TEXT }
            }

        prefTestModeOverride = findPreference(getString(R.string.prefTestModeOverride))!!
        prefTestModeReset = findPreference(getString(R.string.prefTestModeReset))!!

        prefTrackingLocalAgreementReset = findPreference(getString(R.string.prefTrackingLocalAgreementReset))!!
        prefTrackingOverride = findPreference(getString(R.string.prefTrackingOverride))!!

        prefDeviceId.setOnPreferenceClickListener {
            copyDeviceIdToClipboard()
            true
        }

        // The change listener runs before the new set is stored, so the summary is built from
        // newValues rather than from prefMediationOverride.values, which still holds the old set.
        // Returning true lets the set be persisted.
        prefMediationOverride.setOnPreferenceChangeListener { _, newValues ->
            @Suppress("UNCHECKED_CAST")
            updateMediationPreferenceState(newValues as Set<String>)
            true
        }

        // The three statistics preferences share one click handler, and updateAppStatistics tells
        // them apart.
        listOf(prefStatisticsOverrideVersionReset, prefStatisticsOverrideUsageDays, prefStatisticsOverrideAppStarts)
            .forEach { pref ->
                pref.setOnPreferenceClickListener { updateAppStatistics(pref); true }
            }

        prefSupportTargetOverride.setOnPreferenceChangeListener { preference, newValue ->
            updateSupportTarget(preference, newValue as String)
            true
        }

        prefEuPortabilityOverride.setOnPreferenceChangeListener { _, newValue ->
            updateEuPortability(newValue as Boolean)
            true
        }

        prefEuPortabilityCountryCode.setOnPreferenceChangeListener { _, newValue ->
            updateEuPortabilityCountryDisplay(newValue as String)
            true
        }

        // The switch's value is ignored here. TESTMODE_SESSION is invalidated in both directions,
        // and returning true lets the new switch state be saved.
        prefTestModeOverride.setOnPreferenceChangeListener { _, _ ->
            TESTMODE_SESSION.invalidate()
            true
        }

        // Drops the stored test mode flag from the default shared preferences
        prefTestModeReset.setOnPreferenceClickListener {
            PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .edit()
                .remove("testmode")
                .apply()
            true
        }

        // Writes false for every AgreementType value, not just the tracking one.
        prefTrackingLocalAgreementReset.setOnPreferenceClickListener {
            AgreementType.values().forEach { setAgreement(requireActivity(), it, false) }
            true
        }

        // Applies the new state to the tracking module at once. Returning true also persists the
        // switch, so the stored value and the module agree.
        prefTrackingOverride.setOnPreferenceChangeListener { _, newValue ->
            requireContext().getModules().tracking.setEnableTracking(newValue as Boolean)
            true
        }

        // Initial sync: shows the stored values before the user changes anything, because the
        // listeners above only fire on later changes.
        prefDeviceId.summary = uuidManager.uuid
        updateStatisticsPreferenceState()
        updateMediationPreferenceState(prefMediationOverride.values)
        updateSupportTarget(prefSupportTargetOverride, prefSupportTargetOverride.text)
        updateEuPortability(prefEuPortabilityOverride.isChecked)
        updateEuPortabilityCountryDisplay(prefEuPortabilityCountryCode.text)
    }

    private fun copyDeviceIdToClipboard() {
        val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("device id", uuidManager.uuid))
        Toast.makeText(requireActivity(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    /**
     * Matches the clicked preference against the three statistics fields. For the usage-days row,
     * stored counts of 4 total and 2 for this version become 5 and 3. Every branch writes with
     * apply and then refreshes all three summaries.
     */
    private fun updateAppStatistics(preference: Preference) {
        when (preference) {
            prefStatisticsOverrideVersionReset
            -> appStatistics.preferences
                .edit()
                .putInt("currentAppVersionStarts", 0)
                .putInt("currentAppVersionUsageDays", 0)
                .apply()

            prefStatisticsOverrideUsageDays
            -> appStatistics.preferences
                .edit()
                .putInt("currentUsageDays", appStatistics.currentUsageDays + 1)
                .putInt(
                    "currentAppVersionUsageDays",
                    appStatistics.currentVersionUsageDays + 1
                )
                .apply()

            // The total starts count is read with a default of -1, so when nothing is stored yet
            // the first click writes 0 rather than 1.
            prefStatisticsOverrideAppStarts
            -> appStatistics.preferences
                .edit()
                .putInt(
                    "currentAppStarts",
                    appStatistics.preferences.getInt("currentAppStarts", -1) + 1
                )
                .putInt("currentAppVersionStarts", appStatistics.currentAppVersionStarts + 1)
                .apply()
        }
        // apply updates the in-memory preferences at once, so the summaries read back here reflect
        // the click even before the disk write finishes.
        updateStatisticsPreferenceState()
    }

    private fun updateEuPortability(isChecked: Boolean) {
        // The country code can be edited only while the EU portability override is checked. It is
        // disabled again as soon as the box is cleared.
        prefEuPortabilityCountryCode.isEnabled = isChecked
    }

    private fun updateEuPortabilityCountryDisplay(country: String?) {
        // A null text, meaning no value is stored yet, shows an empty summary.
        prefEuPortabilityCountryCode.summary = country ?: ""
    }

    /**
     * An empty set shows the inactive text. Otherwise the names are joined with ", ", so {"a",
     * "b"} becomes "a, b" in the active text.
     */
    private fun updateMediationPreferenceState(ignoredNetworks: Set<String>) {
        prefMediationOverride.setSummary(
            if (ignoredNetworks.isEmpty()) {
                prefMediationOverride.context.getString(R.string.description_settings_mediation_override_inactive)
            } else {
                getString(
                    R.string.description_settings_mediation_override_active,
                    TextUtils.join(", ", ignoredNetworks)
                )
            }
        )
    }

    private fun updateStatisticsPreferenceState() {
        val usageDays = appStatistics.currentUsageDays
        val versionUsageDays = appStatistics.currentVersionUsageDays
        // Reads the raw stored value, so -1 is displayed when no start count has been recorded.
        val startsTotal = appStatistics.preferences.getInt("currentAppStarts", -1)
        val startsVersion = appStatistics.currentAppVersionStarts

        prefStatisticsOverrideUsageDays.summary = getString(
            R.string.description_settings_statistics_override_usage_days,
            usageDays,
            versionUsageDays
        )
        prefStatisticsOverrideAppStarts.summary = getString(
            R.string.description_settings_statistics_override_app_starts,
            startsTotal,
            startsVersion
        )
        // The reset row shows the two per-version counters that a click on it sets to 0.
        prefStatisticsOverrideVersionReset.summary = getString(
            R.string.description_settings_statistics_override_version_reset,
            startsVersion,
            versionUsageDays
        )
    }

    private fun updateSupportTarget(preference: Preference, email: String?) {
        // Both null and "" fall back to the default-target text. Any other string is shown inside
        // the overridden text.
        preference.summary = if (email.isNullOrEmpty()) {
            preference.context.getString(R.string.description_settings_support_mail_default)
        } else {
            getString(
                R.string.description_settings_support_mail_overridden,
                email
            )
        }
    }
}
