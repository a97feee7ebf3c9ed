/*
 * A cold flow that turns each upstream list of push subscriptions into push notifiables, using a
 * new SubscriptionMapper for each collection.
 */
package de.cyreno.android.common.notification.push

import android.app.Application
import de.cyreno.android.api.models.PushSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionFlow(private val upstream: Flow<List<PushSubscription>>, private val application: Application)
    : Flow<List<PushNotifiable>> {

    override suspend fun collect(collector: FlowCollector<List<PushNotifiable>>) {
        upstream.collect(SubscriptionMapper(collector, application))
    }
}
