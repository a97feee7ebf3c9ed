package de.cyreno.android.common.notification

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import de.cyreno.liveevents.R

/**
 * Tells the user that notifications are blocked for the app and offers the system's notification
 * settings of the app.
 */
fun Context.displayNotificationsBlockedDialog() {
    // The intent names this app's package, so the system opens its own notification page. The
    // close button only dismisses the dialog.
    AlertDialog.Builder(this)
        .setTitle(R.string.notifications_blocked_title)
        .setMessage(R.string.notifications_blocked_message)
        .setPositiveButton(R.string.notifications_blocked_open_settings) { _, _ ->
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }
        .setNegativeButton(R.string.generic_close, null)
        .show()
}
