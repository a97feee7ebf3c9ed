/*
 * Shows the privacy settings screen and lets the user reopen the tracking consent dialog from it.
 * onCreatePreferences inflates the entries, then onViewCreated finds the consent entry, sets its
 * visibility from the app config and installs a click handler. The handler locks the entry and
 * runs the consent UI in a coroutine tied to the view lifecycle. It shows a dialog, a toast or
 * nothing depending on the error, and always unlocks the entry afterwards.
 */
package de.cyreno.android.common.user.ui.preferences

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import de.cyreno.android.api.models.AppConfig
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.consent.TrackingConsent
import de.cyreno.android.common.helper.Exceptions
import de.cyreno.liveevents.R
import de.tv.android.consent.Consent
import de.tv.android.consent.LimitAdTrackingEnabledError
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@Keep
class PreferencesPrivacy : PreferenceFragmentCompat() {
    private val consent: Consent = TrackingConsent()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_privacy, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findPreference<Preference>(getString(R.string.prefPrivacyConsent))?.let { preference ->
            val appConfig: AppConfig = AppSettings.getInstance(requireActivity()).get()
            // The entry is shown when the paywall flag or the consent-on-app-start flag is set,
            // and stays hidden when both are false.
            preference.isVisible = appConfig.paywallEnabled || appConfig.collectTcfConsentOnAppstart

            preference.setOnPreferenceClickListener {
                // Disabling the entry and showing a wait text blocks repeated taps until the
                // consent call ends.
                preference.isEnabled = false
                preference.summary = getString(R.string.generic_wait)

                viewLifecycleOwner.lifecycleScope.launch {
                    // The block is cancelled once the view lifecycle drops below CREATED, which
                    // happens when the view is destroyed, so an open consent call does not outlive
                    // the screen.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        try {
                            consent.showConsentUI(requireActivity(), true)
                        } catch (e: Throwable) {
                            when {
                                e is LimitAdTrackingEnabledError -> {
                                    AlertDialog.Builder(requireActivity())
                                        .setMessage(R.string.paywall_error_limit_ad_tracking)
                                        .setPositiveButton(R.string.generic_ok, null)
                                        .show()
                                }
                                // Cancellation is swallowed here instead of being shown as an
                                // error, and the finally block still restores the entry.
                                Exceptions.getFirstCause(CancellationException::class.java, e) != null -> {
                                    // ignore cancelled coroutines but do not rethrow cancellation exceptions
                                }
                                else -> {
                                    Toast.makeText(requireActivity(), e.message, Toast.LENGTH_LONG).show()
                                }
                            }
                        } finally {
                            // This runs after success, after any caught error and after
                            // cancellation, so the entry never stays disabled.
                            preference.isEnabled = true
                            preference.summary = null
                        }
                    }
                }
                // Returning true marks the click as handled.
                true
            }
        }
    }
}
