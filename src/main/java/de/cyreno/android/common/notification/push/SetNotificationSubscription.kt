/*
 * Creates a push subscription, or deletes every matching one, for the notifiable's target,
 * depending on active.
 */
package de.cyreno.android.common.notification.push

import de.cyreno.android.common.notification.Notifiable

internal suspend fun PushNotificationRepository.setNotificationSubscription(active: Boolean, notifiable: Notifiable) {
    // The cast is made in place, so any non-PushNotifiable throws ClassCastException.
    notifiable as PushNotifiable
    if (active) pushSubscriptionRepository.create(notifiable.targetId, notifiable.targetType)
    else pushSubscriptionRepository.deleteAll(notifiable.targetId, notifiable.targetType)
}
