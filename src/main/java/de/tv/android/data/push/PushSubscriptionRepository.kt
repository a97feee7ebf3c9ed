/*
 * Exposes push subscriptions as an observable StateFlow, with suspending create and deleteAll
 * keyed by token and topic.
 */
package de.tv.android.data.push

import de.cyreno.android.api.models.PushSubscription
import kotlinx.coroutines.flow.StateFlow

interface PushSubscriptionRepository {

    val subscriptions: StateFlow<List<PushSubscription>>

    suspend fun create(token: String, topic: String)
    suspend fun deleteAll(token: String, topic: String)
}
