/*
 * Wraps a push subscription as a notifiable on the soccer news channel, copying its target id and
 * type unchanged.
 */
package de.cyreno.android.common.notification.push

import android.content.Context
import de.cyreno.android.api.models.PushSubscription
import de.cyreno.android.common.notification.NotificationChannel

data class SoccerTopNewsPushNotifiable(
    override val notificationChannel: NotificationChannel,
    override val targetId: String,
    override val targetType: String
) : PushNotifiable {
    constructor(context: Context, pushSubscription: PushSubscription) : this(
        SoccerNewsNotificationChannel(context),
        pushSubscription.targetId,
        pushSubscription.targetType
    )

    /**
     * Equality ignores targetType, so two subscriptions with the same targetId but different types
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SoccerTopNewsPushNotifiable
        if (targetId != other.targetId) return false
        return true
    }

    override fun hashCode(): Int {
        return targetId.hashCode()
    }
}
