/*
 * Suspending contract to list push subscriptions, create one from a token and topic, and delete
 * one.
 */
package de.tv.android.data.push

import de.cyreno.android.api.models.PushSubscription

interface PushSubscriptionDataSource {

    suspend fun getAll(): List<PushSubscription>
    suspend fun create(token: String, topic: String): PushSubscription
    suspend fun delete(subscription: PushSubscription)
}
