/*
 * Describes a notification channel for soccer news, reading its localized name, description and
 * primary light color from the given context when constructed.
 */
package de.cyreno.android.common.notification.push

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import de.cyreno.android.common.notification.NotificationChannel
import de.cyreno.liveevents.R

class SoccerNewsNotificationChannel(context: Context) : NotificationChannel {
    override val id: String = "SoccerNewsChannel_TOP_1"
    override val name = context.getString(R.string.notification_channel_name_soccer_news)
    override val description = context.getString(R.string.notification_channel_description_soccer_news)
    /**
     * Default importance lets these notifications make sound without peeking on screen, unlike the
     * high-importance soccer game channel.
     */
    override val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    override val lightColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    override fun getVibrationPattern(): LongArray? = null
}
