/*
 * Sends a stream of push support values through NotificationStateCollector and emits the resulting
 * notification states into the receiver collector.
 */
package de.cyreno.android.common.notification.push

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationState
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NotificationState>.transformNotificationState(
    flow: Flow<PlatformPushSupport>,
    repository: PushNotificationRepository,
    notifiable: Notifiable,
) {
    // Returns only when the support flow completes or fails.
    flow.collect(NotificationStateCollector(repository, notifiable, this))
}
