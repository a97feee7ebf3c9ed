package de.tv.android.data.push

/**
 * deleteAll takes a token and a topic to select which subscriptions to remove.
 */
interface PushSubscriptionRepository {

    suspend fun create(token: String, topic: String)
    suspend fun deleteAll(token: String, topic: String)
}
