/*
 * Wraps a store so that each purchase is also registered with the backend API and tracked in the
 * "saved_purchases" shared preferences, keyed by receipt token. purchaseProduct writes a token as
 * false, savePurchaseToApi writes it as true once the API reports the purchase ready, and
 * fetchUnsavedPurchases hides tokens written as true. savePurchase saves with the store first,
 * then with the API, and fails the purchase on any exception. Other calls go straight to the
 * delegate.
 */
package de.tv.android.iap

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.api.models.SavedPurchase
import de.cyreno.android.kapi.CyrenoApi
import de.cyreno.liveevents.R
import de.tv.android.logging.logd
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ApiStoreWrapper(
    val context: Context,
    delegate: GooglePlayIapStore,
    val api: CyrenoApi
) : IapStore {

    private val delegate: IapStore = delegate

    /**
     * Chooses the order in savePurchase: true means the store save runs before the API save.
     */
    private val saveStorePurchaseBeforeApi = true

    override fun canHandleProduct(product: IapProduct): Boolean {
        return delegate.canHandleProduct(product)
    }

    override suspend fun failPurchase(receipt: PurchaseReceipt) {
        delegate.failPurchase(receipt)
    }

    override suspend fun fetchProductInfo(list: List<IapProduct>): Map<IapProduct, StoreProductInfo> {
        return delegate.fetchProductInfo(list)
    }

    override suspend fun fetchUnsavedPurchases(): List<PurchaseReceipt> {
        val sharedPreferences = context.getSharedPreferences(
            "saved_purchases", Context.MODE_PRIVATE)
        // Tokens that were never written read as false and are kept, so only purchases confirmed
        // by savePurchaseToApi are dropped.
        return delegate.fetchUnsavedPurchases().filterNot {
            sharedPreferences.getBoolean(it.receipt, false)
        }
    }

    override suspend fun purchaseProduct(
        activity: AppCompatActivity, product: IapProduct): PurchaseReceipt {
        val receipt = delegate.purchaseProduct(activity, product)
        val sharedPreferences = context.getSharedPreferences(
            "saved_purchases", Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            // Writing false keeps the receipt listed as unsaved until savePurchaseToApi sets it to
            // true.
            putBoolean(receipt.receipt, false)
            apply()
        }
        return receipt
    }

    // Polls the API every 5 seconds until the purchase is ready, giving up after 12 attempts.
    suspend fun queryPurchaseState(
        receipt: PurchaseReceipt,
        purchase: SavedPurchase,
        count: Int) {
        if (purchase.state == "ready") {
            return
        }
        // Count starts at 0 and rises by one per poll, so a purchase that never becomes ready
        // costs 12 waits of 5000 ms, about 60 seconds, before this error.
        if (count == 12) {
            throw ApiIapStoreException(context.getString(R.string.iap_error_sync_timeout))
        }

        try {
            delay(5000)
        } catch (e: CancellationException) {
            throw ApiIapStoreException(context.getString(R.string.iap_error_sync_timeout))
        }
        queryPurchaseState(receipt, withContext(Dispatchers.IO) {
            api.getSavedPurchase(
                purchase.id,
                purchase.secret
            )
        }, count + 1)

    }

    override suspend fun savePurchase(receipt: PurchaseReceipt): PurchaseReceipt {
        try {
            if (saveStorePurchaseBeforeApi) {
                return savePurchaseToApi(delegate.savePurchase(receipt))
            } else {
                return delegate.savePurchase(savePurchaseToApi(receipt))
            }
        } catch (e: Exception) {
            // The original receipt is failed and the caught exception is rethrown unchanged.
            failPurchase(receipt)
            throw e
        }
    }

    suspend fun savePurchaseToApi(receipt: PurchaseReceipt): PurchaseReceipt {
        logd("ApiStoreWrapper", "saving receipt to api: $receipt")
        queryPurchaseState(
            receipt, withContext(Dispatchers.IO) {
                api.savePurchase(
                    productId = receipt.productId,
                    externalId = receipt.orderId ?: "",
                    purchaseToken = receipt.receipt,
                    amazonUserId = null)
            }, 0
        )
        val sharedPreferences = context.getSharedPreferences(
            "saved_purchases", Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            // Reached only after queryPurchaseState returns on a ready state, so a timeout leaves
            // the receipt unsaved and fetchUnsavedPurchases returns it again.
            putBoolean(receipt.receipt, true)
            apply()
        }
        return receipt
    }
}
