/*
 * Checks push support by asking for the device id and emits the outcome to the receiver collector.
 */
package de.cyreno.android.common.notification.push

import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport.AVAILABLE
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport.NOT_AVAILABLE
import de.cyreno.android.common.notification.push.PushNotificationRepository.PlatformPushSupport.UNKNOWN
import de.tv.android.push.PushDeviceInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PlatformPushSupport>.emitPushNotificationState(pushDeviceInfo: PushDeviceInfo) {
    // UNKNOWN is always emitted first, before getDeviceId suspends or fails.
    emit(UNKNOWN)
    // Any Throwable, not only a missing id, becomes NOT_AVAILABLE, and the returned id itself is
    // discarded.
    runCatching { pushDeviceInfo.getDeviceId() }.onSuccess { emit(AVAILABLE) }.onFailure { emit(NOT_AVAILABLE) }
}
