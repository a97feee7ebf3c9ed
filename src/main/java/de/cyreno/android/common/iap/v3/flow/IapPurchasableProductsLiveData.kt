/*
 * Builds a LiveData that filters the given products to those the store can handle, fetches their
 * store info and emits the map. A null collection emits nothing, and the liveData block is
 * cancelled after 5 seconds without observers.
 */
package de.cyreno.android.common.iap.v3.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import de.cyreno.android.api.models.IapProduct
import de.tv.android.iap.IapStore
import de.tv.android.iap.StoreProductInfo

class IapPurchasableProductsLiveData(
    private val store: IapStore,
) : (Collection<IapProduct>?) -> LiveData<Map<IapProduct, StoreProductInfo>> {

    override fun invoke(iapProducts: Collection<IapProduct>?): LiveData<Map<IapProduct, StoreProductInfo>> =
        liveData(timeoutInMs = 5_000L) {
            if (iapProducts != null) {
                // Any failure in filtering or fetching emits an empty map instead of propagating.
                emit(runCatching {
                    val handleableProducts = iapProducts.filter { product ->
                        store.canHandleProduct(product)
                    }
                    store.fetchProductInfo(handleableProducts)
                }
                    .getOrElse { emptyMap() })
            }
        }
}
