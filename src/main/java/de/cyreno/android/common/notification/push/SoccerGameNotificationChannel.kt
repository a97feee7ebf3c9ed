/*
 * Describes a high-importance notification channel for soccer game pushes, with a localized name
 * and description and the app's primary color as light color, all read from the given context at
 * construction.
 */
package de.cyreno.android.common.notification.push

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import de.cyreno.android.common.notification.NotificationChannel
import de.cyreno.liveevents.R

class SoccerGameNotificationChannel(context: Context) : NotificationChannel {
    override val id = "SoccerGameChannel_1"
    override val name = context.getString(R.string.notification_channel_name_soccer_game)
    override val description = context.getString(R.string.notification_channel_description_soccer_game)
    override val importance: Int = NotificationManager.IMPORTANCE_HIGH
    override val lightColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    override fun getVibrationPattern(): LongArray? = null
}
