/*
 * Turns a reminder broadcast for one scheduled broadcast into a system notification. onReceive
 * calls goAsync and launches a main-thread coroutine. On the IO dispatcher, that coroutine loads
 * the broadcast, records it with the notifications repository, then fetches its channel, its show
 * and an optional image into Data. Back on the main thread it builds the notification, with a tap
 * action that opens the EPG detail screen. When the coroutine completes, whether it succeeded or
 * not, the pending result is finished.
 */
package de.cyreno.android.common.epg.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.Show
import de.tv.api.CFApi
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.helper.DateUtil
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.android.common.ui.activities.AppStartActivity
import de.cyreno.android.common.user.ui.preferences.NotificationSettings
import de.cyreno.liveevents.R
import de.tv.android.util.suspendFuture

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume

class BroadcastReminderReceiver : BroadcastReceiver() {

    /**
     * Holds everything the notification needs, gathered off the main thread; image is null when
     * the broadcast has no image URL or the image failed to load.
     */
    data class Data constructor(
            val broadcast: Broadcast,
            val channel: Channel,
            val show: Show,
            val image: Bitmap?
    )

    /**
     * The launched coroutine runs on the main thread; only the IO block below leaves it.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onReceive(context: Context, intent: Intent) {
        val cfApi = CFApi.getInstance(context)
        val broadcastId = intent.getStringExtra("broadcast_id")
        // Keeps the broadcast, and so the process, alive until the notification is posted or skipped
        val pending = goAsync()

        /**
         * The empty handler swallows any exception from the block, so a failed lookup ends the
         * coroutine without posting anything; invokeOnCompletion still finishes the pending
         * result.
         */
        coroutineScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val data = withContext(Dispatchers.IO) {
                // The broadcast is fetched first because the channel and show lookups below need
                // its channelId and showId.
                val broadcast: Broadcast = suspendFuture(
                        BroadcastsLoader
                            .getInstance(context)
                            .getSingleBroadcast(broadcastId))

                // The broadcast is recorded before the remaining lookups, so this still happens if
                // one of them fails later.
                context.getDataRepositories()
                        .notifications
                        .setNotification(BroadcastNotifiable(context, broadcast), false)

                val channel: Channel? = suspendFuture(
                        ChannelsLoader
                            .getInstance(context)
                            .getChannel(broadcast.channelId))

                val show: Show = cfApi.calls.getShow(broadcast.showId)

                // Bridges the listener-based image loader into a suspending value: a null or empty
                // URL resumes at once with null; otherwise the coroutine waits until the listener
                // reports either the loaded bitmap or failure, which gives null.
                val image: Bitmap? = suspendCancellableCoroutine { cont ->
                    val url = broadcast.broadcastImage
                    if (TextUtils.isEmpty(url)) {
                        cont.resume(null)
                    } else {
                        ImageLoader.getInstance().loadImage(url, object : SimpleImageLoadingListener() {
                            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                                cont.resume(loadedImage)
                            }

                            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                                cont.resume(null)
                            }
                        })
                    }
                }

                // channel!! throws when the channel lookup yields null, and the handler above then
                // drops the notification.
                Data(broadcast, channel!!, show, image)
            }

            // If the NotificationManager service is unavailable, the coroutine returns without
            // posting.
            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return@launch

            // On Android 8 and later the notification only appears if a channel with this id has
            // been registered.
            val notifyBuilder = NotificationCompat.Builder(context, "BroadcastReminder_1")
            notifyBuilder.setContentTitle(data.broadcast.fullTitle)
            // Combines the start time formatted as HH:mm, for example 20:15, with the broadcast
            // title through a string resource.
            notifyBuilder.setContentText(context.resources.getString(R.string.broadcast_reminder_text, DateUtil.toLocalString("HH:mm", data.broadcast.starttime), data.broadcast.title))

            // Every notification needs a small icon, or posting it fails
            @Suppress("deprecation")
            notifyBuilder.setSmallIcon(R.drawable.icon_notification_epg)

            val image = data.image
            // With an image, the expanded notification shows it as a big picture; in both branches
            // the app icon is the large icon.
            if (image != null) {

                notifyBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.appicon))

                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                @Suppress("deprecation")
                bigPictureStyle.bigPicture(image)
                notifyBuilder.setStyle(bigPictureStyle)

            } else {
                notifyBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.appicon))
            }

            notifyBuilder.setAutoCancel(true)
            notifyBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)
            notifyBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
            notifyBuilder.color = ContextCompat.getColor(context, R.color.colorAccent)

            NotificationSettings(context).setAudiovisuals(notifyBuilder)

            // The id is derived only from the broadcast id, so a repeated reminder for the same
            // broadcast replaces its earlier notification instead of adding a second one.
            val nbId = ("BroadcastReminderReceiver" + data.broadcast.id.hashCode()).hashCode()

            // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT makes an existing
            // PendingIntent with the same request code take the new extras.
            val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }


            // Each broadcast gets its own request code, so detail intents for different broadcasts
            // do not overwrite each other's extras.
            val detailsCode = ("details-" + data.broadcast.id).hashCode()

            val channel = data.channel
            val show = data.show
            val detailIntent = AppStartActivity.createIntent(context, "epg_detail")

            detailIntent.putExtra("broadcast", data.broadcast)
            if (channel != null) detailIntent.putExtra("channel", channel)
            if (show != null) detailIntent.putExtra("show", show)
            // NEW_TASK is needed to start an activity from a receiver context, and the clear flags
            // replace any existing task with the one holding the detail screen.
            detailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            notifyBuilder.setContentIntent(PendingIntent.getActivity(context, detailsCode, detailIntent, flags))

            notificationManager.notify(nbId, notifyBuilder.build())
        }.invokeOnCompletion { pending.finish() }
    }
}
