/*
 * Implements IapStore on top of Google Play Billing: it loads SKU details, launches purchase
 * flows, lists purchases the store still holds, and consumes or acknowledges them. Every public
 * suspend method except failPurchase first gets a connected BillingClient from clientConnection.
 * fetchProductInfo fills skuCache, so purchaseProduct can usually launch a flow without a second
 * query. purchaseProduct parks one CompletableDeferred per SKU in pendingPurchases, and the update
 * callback passed to the connection completes or fails those entries. Product type "ns" maps to
 * in-app items and "s" maps to subscriptions.
 */
package de.tv.android.iap

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import de.cyreno.android.api.models.IapProduct
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GooglePlayIapStore(
    private val context: Context,
) : IapStore {

    private val skuCache: MutableMap<String, SkuDetails> = mutableMapOf()

    /**
     * Keyed by SKU. Repeated purchaseProduct calls for a SKU that already has an open flow await
     * the same deferred instead of launching a second flow.
     */
    private val pendingPurchases = mutableMapOf<String, CompletableDeferred<PurchaseReceipt>>()

    private val clientConnection = GooglePlayClientConnection(context) { result, purchases ->

        // Pending purchases not completed by this update fail with code 6.
        val error = if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // A CompletableDeferred completes only once. Entries completed here are therefore
            // untouched by the completeExceptionally loop below, and only SKUs missing from this
            // update receive the code-6 error.
            purchases.forEach { purchase ->
                purchase.skus.forEach { sku ->
                    pendingPurchases[sku]?.complete(GooglePlayPurchaseReceipt(sku, purchase))
                }
            }
            GooglePlayStoreException.from(context, 6)
        } else {
            // If the response is not OK, or the purchase list is null, every pending purchase
            // fails with this response code.
            GooglePlayStoreException.from(context, result.responseCode)
        }

        for (pendingPurchase in pendingPurchases) {
            pendingPurchase.value.completeExceptionally(error)
        }

        // Each update settles all waiting flows. A later purchaseProduct call for the same SKU
        // therefore starts a new flow.
        pendingPurchases.clear()
    }

    override suspend fun fetchProductInfo(products: List<IapProduct>): Map<IapProduct, GooglePlayStoreProductInfo> {
        val client = clientConnection.connectClient()

        return withContext(Dispatchers.IO) {
            // Products are grouped by type, so each type is queried once, in parallel on the IO
            // dispatcher. The resulting maps are then merged with plus.
            products.groupBy { it.productType }
                .map { (productType, pProducts) ->
                    async {
                        fetchProductInfo(client, pProducts, productType)
                    }
                }
                .awaitAll().reduce { acc, curr -> acc.plus(curr) }
        }
    }

    private suspend fun fetchProductInfo(
        client: BillingClient,
        products: Collection<IapProduct>,
        productType: String
    ): Map<IapProduct, GooglePlayStoreProductInfo> {

        // Products of an unknown type are left out of the result instead of causing an error.
        val billingClientProductType: String = when (productType) {
            "ns" -> BillingClient.SkuType.INAPP
            "s" -> BillingClient.SkuType.SUBS
            else -> return emptyMap()
        }

        // If two products share an externalId, associateBy keeps the last one.
        val productsById = products.associateBy { it.externalId }
        val productIds = productsById.keys.toList()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(ArrayList(productIds))
            .setType(billingClientProductType)
            .build()
        val result = client.querySkuDetails(params)
        // A non-OK response or a null list yields an empty map. SKUs the store returns but that
        // were not requested are dropped.
        val skuDetails = result.skuDetailsList
            ?.takeIf { result.billingResult.responseCode == BillingClient.BillingResponseCode.OK }
            ?.filter { it.sku in productsById } ?: return emptyMap()
        return skuDetails.map {
            // The details are cached as a side effect so that purchaseProduct can build its flow
            // parameters from them.
            skuCache[it.sku] = it
            productsById[it.sku]!! to GooglePlayStoreProductInfo(it)
        }.toMap()
    }

    override suspend fun fetchUnsavedPurchases(): List<PurchaseReceipt> {
        val client = clientConnection.connectClient()

        val queryPurchases = withContext(Dispatchers.IO) {
            listOf(
                BillingClient.SkuType.INAPP,
                BillingClient.SkuType.SUBS
            )
                .map { type ->
                    async {
                        client.queryPurchasesAsync(type).purchasesList
                    }
                }
                .awaitAll()
        }

        // A purchase that holds several SKUs gives one receipt per SKU. For example, skus [a, b]
        // produce two receipts that share the same purchase.
        return queryPurchases.flatten().flatMap { purchase ->
            purchase.skus.map { sku -> GooglePlayPurchaseReceipt(sku, purchase) }
        }
    }


    override suspend fun purchaseProduct(activity: AppCompatActivity, product: IapProduct): PurchaseReceipt {
        val client = clientConnection.connectClient()
        var skuDetails = skuCache[product.externalId]

        // Fallback in case product wasn't cached already
        if (skuDetails == null) {
            withContext(Dispatchers.IO) {
                fetchProductInfo(client, listOf(product), product.productType)
            }
            // The SKU can still be missing after the query: its type is unknown, the query failed,
            // or the store did not return it. In that case the call fails with code 4.
            skuDetails = skuCache[product.externalId] ?: throw GooglePlayStoreException.from(
                activity,
                4,
                product = product
            )
        }

        // Launch new Billing flow
        val pending = pendingPurchases[product.externalId] ?: run {
            val deferred = CompletableDeferred<PurchaseReceipt>()

            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            // The deferred is registered only after launchBillingFlow returns.
            client.launchBillingFlow(activity, flowParams)

            pendingPurchases[product.externalId] = deferred
            deferred
        }

        // Suspends until the purchase-update callback completes or fails this deferred.
        return pending.await()
    }

    override suspend fun savePurchase(receipt: PurchaseReceipt): PurchaseReceipt {
        val client = clientConnection.connectClient()

        // "ns" purchases are consumed. "s" purchases are acknowledged, and an already acknowledged
        // subscription returns at once without calling the client.
        val result = when (receipt.productType) {
            "ns" -> {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(requireNotNull(receipt.receipt) { "Purchase token must be set" })
                    .build()
                val result = client.consumePurchase(consumeParams)
                result.billingResult
            }
            "s" -> {
                if (receipt.isAcknowledged) {
                    return receipt
                }
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(requireNotNull(receipt.receipt) { "Purchase token must be set" })
                    .build()
                client.acknowledgePurchase(acknowledgeParams)
            }
            else -> throw IapException(Exception("unknown product type"))
        }

        // Both the consume and the acknowledge result end up here. Any non-OK code is turned into
        // an exception.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw GooglePlayStoreException.from(context, result.responseCode)
        }

        return receipt
    }

    override fun canHandleProduct(product: IapProduct): Boolean {
        return product.storeType == "gp"
    }

    override suspend fun failPurchase(receipt: PurchaseReceipt) {
        // Intentionally left blank.
    }
}
