/*
 * Turns each list of push subscriptions into push notifiables, chosen by target type, and emits
 * the resulting list downstream.
 */
package de.cyreno.android.common.notification.push

import android.content.Context
import de.cyreno.android.api.models.PushSubscription
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionMapper(private val collector: FlowCollector<List<PushNotifiable>>, private val context: Context)
    : FlowCollector<List<PushSubscription>> {

    override suspend fun emit(value: List<PushSubscription>) {
        collector.emit(
            value.mapNotNull {
                // Subscriptions with no target type are dropped.
                val type = it.targetType ?: return@mapNotNull null
                // Unknown types are dropped too, so the emitted list can be shorter than the input
                // or empty. Team and game entries each get their own new
                // SoccerGameNotificationChannel.
                when(type) {
                    "football_newsitem" -> SoccerTopNewsPushNotifiable(context, it)
                    "football_team" -> SoccerTeamPushNotifiable(SoccerGameNotificationChannel(context), it.targetId, type)
                    "football_game" -> SoccerGamePushNotifiable(SoccerGameNotificationChannel(context), it.targetId, type)
                    else -> null
                }
            }
        )
    }
}
