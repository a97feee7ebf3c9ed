/*
 * Holds fixed settings for the Iap reminder notification channel. It has its own constant id and
 * string resources, high importance and no vibration pattern. The light primary color is resolved
 * from the context when the channel is constructed.
 */
package de.cyreno.android.common.notification.reminder

import android.content.Context

import androidx.core.content.ContextCompat

import de.cyreno.android.common.notification.NotificationChannel
import de.cyreno.liveevents.R

class IapReminderNotificationChannel(context: Context) : NotificationChannel {
    override val id: String = "IapReminder_1"
    override val name: String = context.getString(R.string.notification_channel_name_iap)
    override val description: String =
        context.getString(R.string.notification_channel_description_iap)
    override val importance: Int = android.app.NotificationManager.IMPORTANCE_HIGH
    override val lightColor: Int = ContextCompat.getColor(context, R.color.colorPrimaryLight)
    override fun getVibrationPattern(): LongArray? = null

}
