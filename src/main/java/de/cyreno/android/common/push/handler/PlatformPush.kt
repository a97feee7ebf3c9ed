/*
 * Exposes through singleton a factory that builds a PlatformPush from a context; its
 * pushDeviceInfo wraps an API token adapter in a Google push token adapter.
 */
package de.cyreno.android.common.push.handler

import android.content.Context

import de.tv.api.CFApi
import de.tv.android.push.ApiPushDeviceTokenAdapter
import de.tv.android.push.GooglePushDeviceTokenAdapter
import de.tv.android.util.AppContextSingleton

class PlatformPush (context: Context) {
    companion object {
        val singleton = AppContextSingleton { context -> PlatformPush(context) }
    }
    
    /**
     * Requires CFApi.getInstance to return a CFApi; the cast throws otherwise.
     */
    val pushDeviceInfo =
        GooglePushDeviceTokenAdapter(
            context,
            ApiPushDeviceTokenAdapter(context, (CFApi.getInstance(context) as CFApi).calls)
        )
}
