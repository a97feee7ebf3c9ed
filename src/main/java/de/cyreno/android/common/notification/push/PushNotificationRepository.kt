package de.cyreno.android.common.notification.push

import android.app.Application

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationRepository
import de.cyreno.android.common.notification.NotificationState
import de.tv.android.data.push.PushSubscriptionRepository
import de.tv.android.push.PushDeviceInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Push notifications are the device's push subscriptions; they are only available once the device
 * has a push device id.
 */
class PushNotificationRepository(
    context: Application,
    private val dataScope: CoroutineScope,
    private val pushDeviceInfo: PushDeviceInfo,
    val pushSubscriptionRepository: PushSubscriptionRepository,
) : NotificationRepository {

    /**
     * UNKNOWN is what a collection emits before the device id is looked up.
     */
    enum class PlatformPushSupport {
        UNKNOWN,
        AVAILABLE,
        NOT_AVAILABLE,
    }

    /**
     * Each collection looks up the device id again, starting with UNKNOWN.
     */
    private val platformPushSupport: Flow<PlatformPushSupport> = flow { emitPushNotificationState(pushDeviceInfo) }

    /**
     * Errors of the subscription flow are caught here and passed on, so they never reach the
     * collectors.
     */
    override val activeNotifications: Flow<List<PushNotifiable>> =
        SubscriptionFlow(pushSubscriptionRepository.subscriptions, context)
            .catch { emitEmptyOnDeviceIdNotFound(it) }

    /**
     * Each call builds a new flow. Other notifiables get NOT_AVAILABLE once, and then the flow
     * completes.
     */
    override fun getNotificationState(notifiable: Notifiable): Flow<NotificationState> = when (notifiable) {
        is PushNotifiable -> flow { transformNotificationState(platformPushSupport, this@PushNotificationRepository, notifiable) }
        else -> flowOf(NotificationState.NOT_AVAILABLE)
    }

    /**
     * Only push notifiables are handled; the remote calls run in the data scope.
     */
    override suspend fun setNotification(notifiable: Notifiable, enabled: Boolean) {
        // Other notifiables are ignored without an error.
        if (notifiable !is PushNotifiable) return
        // The caller suspends until the subscription call finishes in the data scope's context.
        withContext(dataScope.coroutineContext) {
            setNotificationSubscription(enabled, notifiable)
        }
    }
}
