/*
 * Merges two notification sources, push and reminder, behind one NotificationRepository. Both
 * delegates are built from the constructor arguments. Every read combines their flows, and every
 * write goes to both. Enabling a notification first makes sure an Android notification channel
 * exists for the item, so the channel is in place before either delegate acts.
 */
package de.cyreno.android.common.notification

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import de.cyreno.android.common.notification.push.PushNotificationRepository
import de.cyreno.android.common.notification.reminder.ReminderNotificationRepository
import de.tv.android.data.push.PushSubscriptionRepositoryImpl
import de.tv.android.push.GooglePushDeviceTokenAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AppNotificationRepository(
    context: Application,
    dataScope: CoroutineScope,
    pushDeviceInfo: GooglePushDeviceTokenAdapter,
    pushSubscriptionRepository: PushSubscriptionRepositoryImpl,
) : NotificationRepository {
    private val context: Context = context
    private val pushNotificationRepository: PushNotificationRepository =
        PushNotificationRepository(
            context = context,
            dataScope = dataScope,
            pushDeviceInfo = pushDeviceInfo,
            pushSubscriptionRepository = pushSubscriptionRepository
        )
    private val reminderNotificationRepository: ReminderNotificationRepository =
        ReminderNotificationRepository(
            context = context,
        )
    /**
     * Emits the push list followed by the reminder list. As with any combine, nothing is emitted
     * until both sources have produced a first value, and each later value from either side
     * re-emits the whole concatenation.
     */
    override val activeNotifications = combine(
        pushNotificationRepository.activeNotifications,
        reminderNotificationRepository.activeNotifications,
        { pushNotifications, reminderNotifications ->
            pushNotifications + reminderNotifications
        }
    )

    override fun getNotificationState(notifiable: Notifiable): Flow<NotificationState> {
        val pushNotificationState = pushNotificationRepository.getNotificationState(notifiable)
        val reminderNotificationState =
            reminderNotificationRepository.getNotificationState(notifiable)

        // Re-emits whenever either state changes, pairing it with the latest value of the other.
        return combine(
            pushNotificationState,
            reminderNotificationState,
            { pushState, reminderState ->
                if (pushState < reminderState) pushState else reminderState
                // the lower of both states wins
            }
        )
    }

    override suspend fun setNotification(notifiable: Notifiable, enabled: Boolean) {
        if (enabled) {
            val notificationManager = NotificationManagerCompat.from(context)
            // The channel is built only when the lookup returns null or throws and the device runs
            // API 26 or newer. android.app.NotificationChannel exists only from that level. An
            // existing channel is left untouched here, so changed values on the Notifiable are not
            // applied to it.
            if (runCatching { notificationManager.getNotificationChannel(notifiable.notificationChannel.id) }.getOrNull() == null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Fully qualified to keep it apart from this package's own NotificationChannel
                // interface, which supplies the values.
                val channel = android.app.NotificationChannel(
                    notifiable.notificationChannel.id,
                    notifiable.notificationChannel.name,
                    notifiable.notificationChannel.importance
                )
                channel.apply {
                    description = notifiable.notificationChannel.description
                    // A channel without a pattern of its own gets DEFAULT_VIBRATE_PATTERN.
                    this.vibrationPattern = notifiable.notificationChannel.getVibrationPattern()
                        ?: NotificationChannel.DEFAULT_VIBRATE_PATTERN
                    lightColor = notifiable.notificationChannel.lightColor
                }

                // Register the channel with the system
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Push is updated before reminders, and both get the same flag. When enabled is false,
        // only these two calls run.
        pushNotificationRepository.setNotification(notifiable, enabled)
        reminderNotificationRepository.syncSetNotification(notifiable, enabled)
    }
}
