/*
 * Forwards push subscription calls to the remote API, and each call first awaits getDeviceId so
 * the request is scoped to that device id. Errors propagate to the caller. getAll converts the
 * returned array to a list, and delete sends only the subscription id.
 */
package de.tv.android.data.push

import de.cyreno.android.api.models.PushSubscription
import de.cyreno.android.kapi.CyrenoApi

class PushSubscriptionApiDataSource(
    private val api: CyrenoApi,
    private val getDeviceId: suspend () -> String,
) : PushSubscriptionDataSource {

    override suspend fun getAll(): List<PushSubscription> {
        val deviceId = this.getDeviceId()
        return api.getPushSubscriptions(deviceId).subscriptions.asList()
    }

    override suspend fun create(token: String, topic: String): PushSubscription {
        val deviceId = this.getDeviceId()
        return api.createPushSubscription(deviceId, token, topic).subscription
    }

    override suspend fun delete(subscription: PushSubscription) {
        val deviceId = this.getDeviceId()
        api.deletePushSubscription(deviceId, subscription.id)
    }
}
