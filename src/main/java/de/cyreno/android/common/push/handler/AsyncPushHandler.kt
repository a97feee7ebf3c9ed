/*
 * Turns a received push into a notification in three asynchronous steps: it fetches API data for
 * the push's target id, loads the teams for that data, and then builds and posts the notification.
 * The notification's tap action depends on the loaded game and teams. If they are present, it
 * opens the game detail screen, either directly or through PushReceiverActivity. If not, it opens
 * the app start screen. run is final, so subclasses only supply fetchData and loadTeams.
 */
package de.cyreno.android.common.push.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import de.cyreno.android.common.notification.push.PushReceiverActivity
import de.cyreno.android.common.soccer.push.game.SoccerGamePushHandler
import de.cyreno.android.common.soccer.util.SoccerDeeplinkHelper
import de.cyreno.android.common.ui.activities.AppStartActivity
import de.cyreno.liveevents.R
import de.tv.android.push.MessageData

import java8.util.Optional
import java8.util.concurrent.CompletableFuture

/**
 * Asynchronous notification push handler
 */
abstract class AsyncPushHandler(data: MessageData) : NotificationPushHandler(data) {

    /**
     * With a null targetId the chain starts as a failed future, so fetchData, loadTeams and the
     * notification step are all skipped and nothing is posted.
     */
    final override fun run(context: Context) {

        // run requires the handler to be a SoccerGamePushHandler; the cast throws
        // ClassCastException otherwise, and after it Kotlin treats this as that type for the rest
        // of the method.
        this as SoccerGamePushHandler

        // Fetch possibly necessary API data
        Optional.ofNullable(data.targetId)
            .map { fetchData(context, it) }
            .orElse(CompletableFuture.failedFuture(IllegalArgumentException("received push without target id")))
            .thenCompose { loadTeams(context, it) }
            .thenAccept {

                // Create builder
                val builder = NotificationCompat.Builder(context, "SoccerGameChannel_1")

                // Make sure the intent contains up-to-date data! One request code per notification,
                // so each keeps its own PendingIntent and target.
                val requestCode = notificationId
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code; FLAG_IMMUTABLE only exists from API 23, so on API 23+ flags
                // are UPDATE_CURRENT or IMMUTABLE, and below that just UPDATE_CURRENT.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
                val gameTeams = container
                // Without loaded game teams the tap falls back to the app start screen.
                val contentIntent = if (gameTeams != null) {
                    SoccerDeeplinkHelper(context).let { helper ->
                        helper.getGameDetailIntent(gameTeams.game, gameTeams.teamA, gameTeams.teamB).let {
                            when {
                                // Intents marked isExternal with the extra set to true are
                                // launched as built by the helper.
                                it.getBooleanExtra("isExternal", false) -> PendingIntent.getActivity(
                                    context,
                                    requestCode,
                                    it,
                                    flags
                                )
                                else -> {
                                    // Route internal targets through the push receiver
                                    Intent(context, PushReceiverActivity::class.java).apply {
                                        // Stores the target activity's class name (null if the
                                        // intent has no component) and copies all original extras,
                                        // so the receiver can rebuild the target.
                                        putExtra("CFRedirectTarget", it.component?.className)
                                        it.extras?.let { putExtras(it) }
                                    }.let { PendingIntent.getActivity(context, requestCode, it, flags) }
                                }
                            }
                        }
                    }
                } else {
                    PendingIntent.getActivity(context, requestCode, AppStartActivity.createIntent(context,), flags)
                }

                builder.setSmallIcon(R.drawable.icon_notification_epg)
                builder.setAutoCancel(true)
                builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                builder.setSmallIcon(R.drawable.icon_notification_soccer)
                builder.setContentIntent(contentIntent)
                builder.setContentText(data.message)
                val title = context.getString(R.string.app_name)
                builder.setContentTitle(title)
                // BigTextStyle shows the full message when the notification is expanded, rather
                // than the single truncated content line.
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message))

                //prepare and fire the notification
                NotificationManagerCompat.from(context).notify(notificationId, builder.build())
            }
    }

}
