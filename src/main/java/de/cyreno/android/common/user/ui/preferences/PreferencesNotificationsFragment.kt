/*
 * Builds the notification settings screen from an XML preference resource and connects its entries
 * to actions. onCreatePreferences loads the resource, finds the category, ringtone, vibration and
 * reminders entries, and attaches their click handlers. It then drops the vibration switch when no
 * vibrator is reported, shows a summary for the stored ringtone, and appends one link per system
 * notification channel. The ringtone picker's listener writes the chosen URI into default shared
 * preferences under the same key that is read at startup. The reminders entry hands off to the
 * application's AppNavigation.
 */
package de.cyreno.android.common.user.ui.preferences

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.Settings

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.getSystemService
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import androidx.preference.SwitchPreference

import com.kevalpatel.ringtonepicker.RingtonePickerDialog

import de.cyreno.android.common.app.AppNavigation
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.liveevents.R

@Keep
class PreferencesNotificationsFragment : PreferenceFragmentCompat() {

    private lateinit var prefCategoryNotification: PreferenceCategory
    private var prefNotificationRingtone: Preference? = null
    private var prefNotificationVibration: SwitchPreference? = null
    lateinit var appNavigation: AppNavigation

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before the reminders click handler can fire, since onRemindersClicked uses this
        // field.
        appNavigation = (requireActivity().application as BaseApplication).appNavigation
        setPreferencesFromResource(R.xml.preferences_notifications, rootKey)

        // The category must exist in the resource or the !! throws; vibration removal and the
        // channel links both depend on it.
        prefCategoryNotification = findPreference(getString(R.string.prefCategoryNotification))!!
        prefNotificationVibration =
            findPreference(getString(R.string.prefNotificationVibration))
        prefNotificationRingtone = findPreference<Preference>(getString(R.string.prefNotificationRingtone))
            ?.apply {
                setOnPreferenceClickListener { onRingtoneClicked() }
            }

        findPreference<Preference>(getString(R.string.prefSettingsReminders))!!
            .apply {
                setOnPreferenceClickListener { onRemindersClicked() }
            }

        // Hide the vibration option on devices without a vibrator
        val vibratorService = ContextCompat.getSystemService(requireContext(), Vibrator::class.java)
        // takeIf keeps the switch only when hasVibrator() is not true, which also covers a null
        // service, so a device reporting false or lacking the service has it removed.
        prefNotificationVibration?.takeIf { vibratorService?.hasVibrator() != true }
            ?.let { prefCategoryNotification.removePreference(it) }

        // A stored value wins. Without one, the system default notification URI string is used,
        // and if that is null too, the empty-description text is passed.
        updateRingtoneSummary(
            getDefaultSharedPreferences(requireActivity()).getString(
                getString(R.string.prefNotificationRingtone),
                getDefaultRingtone()?.toString()
                    ?: getString(R.string.description_settings_notification_ringtone_empty)
            )
        )

        createSystemNotificationLinks()
    }

    // Adds one entry per notification channel that opens the system channel settings
    private fun createSystemNotificationLinks() {
        // Notification channels exist only from API 26, so on older devices no links are added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager = requireContext().getSystemService<NotificationManager>() ?: return
        val notificationChannels = notificationManager.notificationChannels ?: return

        for (channel in notificationChannels) {
            val context: Context = requireActivity()
            // Carrying both the package and the channel id makes the system open that single
            // channel's settings page.
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, channel.id)
            }
            val preference = Preference(context).apply {
                isIconSpaceReserved = false
                title = channel.name
                summary = channel.description
                setOnPreferenceClickListener {
                    requireActivity().navigate(IntentNavigationTarget(intent))
                    // Returning true marks the click as handled.
                    true
                }
            }
            prefCategoryNotification.addPreference(preference)
        }
    }

    /**
     * getActualDefaultRingtoneUri may throw, and any RuntimeException becomes null so that callers
     * use their own fallbacks.
     */
    private fun getDefaultRingtone(): Uri? {
        return try {
            RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION)
        } catch (ignored: RuntimeException) {
            null
        }
    }

    /**
     * Returns true only when AppNavigation yields a target for the reminders menu id; a null
     * target leaves the click unhandled.
     */
    private fun onRemindersClicked(): Boolean =
        appNavigation.createMenuNavigationTarget(requireActivity(), R.id.navigation_item_reminders.toLong())
            ?.let {
                appNavigation.navigate(requireActivity(), it)
                true
            } ?: false

    private fun onRingtoneClicked(): Boolean {
        RingtonePickerDialog.Builder(requireActivity(), childFragmentManager).apply {
            setTitle(getString(R.string.title_settings_notification_ringtone))
            setSubmitButton(getString(R.string.generic_ok))
            setCancelButton(getString(R.string.generic_abort))
            setPlaySampleWhileSelection(true)
            addRingtoneType(RingtoneManager.TYPE_NOTIFICATION)
            // Preselects the system default rather than the URI stored in preferences.
            setCurrentRingtoneUri(getDefaultRingtone()?.toString())
            // Stores the picked URI under the ringtone key, the same key read in
            // onCreatePreferences, with null written when nothing was picked.
            setListener { ringtoneUri, ringtoneName ->
                getDefaultSharedPreferences(requireActivity())
                    .edit { putString(getString(R.string.prefNotificationRingtone), ringtoneUri?.toString()) }
                updateRingtoneSummary(ringtoneName)
            }
        }.show()

        // The dialog is shown asynchronously, so the click is reported as handled right away.
        return true
    }

    /**
     * Null or blank input gives the empty description. Otherwise the string is parsed as a URI and
     * the ringtone's title is shown, falling back to the empty description when getRingtone
     * returns null.
     */
    private fun updateRingtoneSummary(toneUriString: String?) {
        prefNotificationRingtone?.apply {
            summary = if (toneUriString.isNullOrBlank()) {
                context.getString(R.string.description_settings_notification_ringtone_empty)
            } else {
                RingtoneManager.getRingtone(requireActivity(), Uri.parse(toneUriString))
                    .run { this?.getTitle(requireActivity()) }
                        ?: getString(R.string.description_settings_notification_ringtone_empty)
            }
        }
    }
}
