/*
 * Maps platform push support to the notification state of one notifiable. UNKNOWN and
 * NOT_AVAILABLE each emit a fixed state. AVAILABLE switches to the repository's active
 * notifications and reports ACTIVE or INACTIVE through ActiveStateCollector.
 */
package de.cyreno.android.common.notification.push

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationState
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport.NOT_AVAILABLE
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport.UNKNOWN
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationStateCollector(
    private val repository: PushNotificationRepository,
    private val notifiable: Notifiable,
    private val collector: FlowCollector<NotificationState>,
) : FlowCollector<PlatformPushSupport> {
    /**
     * In the else branch, emit suspends inside collect until activeNotifications completes, so a
     * later support value reaches this collector only after that.
     */
    override suspend fun emit(value: PlatformPushSupport) = when(value) {
        UNKNOWN       -> collector.emit(NotificationState.UNINITIALIZED)
        NOT_AVAILABLE -> collector.emit(NotificationState.NOT_AVAILABLE)
        else          -> repository.activeNotifications.collect(ActiveStateCollector(collector, notifiable))
    }
}
