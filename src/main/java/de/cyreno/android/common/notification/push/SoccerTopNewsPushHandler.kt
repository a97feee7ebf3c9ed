package de.cyreno.android.common.notification.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import de.cyreno.android.common.push.handler.NotificationPushHandler
import de.cyreno.liveevents.R
import de.tv.android.push.MessageData

/**
 * Shows a top news push (soccer.newsitem.top) in the top news channel.
 */
class SoccerTopNewsPushHandler(data: MessageData) : NotificationPushHandler(data) {

    /**
     * Without a targetId, every such push shares the event type's id, so each replaces the
     * previous one.
     */
    override fun run(context: Context) {
        val channel = SoccerNewsNotificationChannel(context)
        // Without a redirect target the receiver opens the main activity; the notification id as
        // request code keeps this PendingIntent apart from the other notifications' ones
        val contentIntent = PendingIntent.getActivity(
            context,
            (data.targetId ?: data.eventType).hashCode(),
            Intent(context, PushReceiverActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, channel.id)
        builder.setSmallIcon(R.drawable.icon_notification_soccer)
        // A tap on the notification removes it.
        builder.setAutoCancel(true)
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        builder.setContentIntent(contentIntent)
        builder.setContentText(data.message)
        builder.setContentTitle(context.getString(R.string.app_name))
        // Collapsed, the message shows as one line. Expanded, it shows in full.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message))

        // One notification per news item, so a repeated push of the same item replaces it
        NotificationManagerCompat.from(context).notify((data.targetId ?: data.eventType).hashCode(), builder.build())
    }
}
