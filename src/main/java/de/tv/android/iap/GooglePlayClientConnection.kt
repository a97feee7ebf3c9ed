/*
 * Builds a billing client and connects it, suspending until setup finishes, then returns the
 * connected client or throws a store exception built from the response code. The pending attempt
 * is kept in clientInitialization so callers arriving while the client is connecting can await the
 * same result. A service disconnect clears it, so the next call starts a fresh connection.
 */
package de.tv.android.iap

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GooglePlayClientConnection(
    private val context: Context,
    private val onPurchasesUpdatedListener: PurchasesUpdatedListener
) {
    /**
     * Holds the connection attempt in flight; it is set once startConnection is launched and reset
     * to null on disconnect.
     */
    private var clientInitialization: Deferred<BillingClient>? = null

    suspend fun connectClient(): BillingClient {
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener(onPurchasesUpdatedListener)
            .build()

        val connectionState = client.connectionState
        if (connectionState == BillingClient.ConnectionState.CONNECTED) {
            return client
        }

        // Make sure to only initialize the client once at a same time.
        if (connectionState == BillingClient.ConnectionState.CONNECTING) {
            // With no stored attempt, the connecting client is returned as is, without waiting.
            val initialization = clientInitialization ?: return client
            return initialization.await() ?: client
        }

        return withContext(Dispatchers.IO) {
            val init = async {
                suspendCancellableCoroutine<BillingClient> { continuation ->
                    client.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(result: BillingResult) {
                            val responseCode = result.responseCode
                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                continuation.resume(client)
                            } else {
                                // A non-OK code resumes with an exception, so the await below
                                // rethrows it to the caller.
                                continuation.resumeWithException(GooglePlayStoreException.from(context, responseCode))
                            }
                        }

                        override fun onBillingServiceDisconnected() {
                            clientInitialization = null
                        }
                    })
                }
            }
            // Stored before awaiting so that concurrent callers can find and await this attempt.
            clientInitialization = init

            init.await()
        }
    }
}
