/*
 * Builds the store side of in-app purchases once per application by wrapping the Google Play store
 * together with the API calls. Two LiveData streams are derived from it. unsyncedProducts follows
 * the current products session and yields purchase receipts that are not yet saved.
 * purchasableProductPlans joins the plans from IapDataManager with the store products found for
 * them. Both streams are wired in init, so they exist as soon as the instance does.
 */
package de.cyreno.android.common.iap.v3

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import de.cyreno.android.api.models.IapPlan
import de.tv.api.CFApi
import de.cyreno.android.common.helper.live_data.CombiningLiveData
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.android.common.iap.v3.flow.IapPurchasableProductsLiveData
import de.cyreno.android.common.iap.v3.flow.PlanKeySet
import de.cyreno.android.common.iap.v3.flow.PlanProductsOfKeys
import de.cyreno.android.common.iap.v3.flow.UnsavedPurchasesLiveData
import de.tv.android.iap.ApiStoreWrapper
import de.tv.android.iap.GooglePlayIapStore
import de.tv.android.iap.PurchaseReceipt
import de.tv.android.util.AppContextSingleton

class IapStoreDataManager(context: Context) {
    val store: ApiStoreWrapper
    @JvmField
    val unsyncedProducts: LiveData<Collection<PurchaseReceipt>>
    @JvmField
    val purchasableProductPlans: LiveData<Map<IapPlan, List<StoreProductContainer>>>

    init {
        val cfApi: CFApi = CFApi.getInstance(context)
        store = ApiStoreWrapper(context, GooglePlayIapStore(context), cfApi.calls)

        unsyncedProducts = IapProductsSession.getInstance().switchMap(UnsavedPurchasesLiveData(store))
        val dataManager: IapDataManager = IapDataManager.getInstance(context)
        // The same availableProducts data is mapped twice: here for the store lookup in switchMap,
        // and below for the plan side of the combination.
        val productData = dataManager.availableProducts.data.map(PlanProductsOfKeys())
        val purchasableProducts = productData.switchMap(IapPurchasableProductsLiveData(store))

        val availableProductsLiveData = dataManager.availableProducts.data.map(PlanKeySet())
        // This emits the plans that have store products, each mapped to those products.
        purchasableProductPlans = CombiningLiveData(
            availableProductsLiveData,
            purchasableProducts
        ) { plans, products ->
            // store products grouped by their plan id
            val containersByPlan = products.entries
                .map { StoreProductContainer(it.key, it.value) }
                .groupBy { it.product.planId }
            // Example: for plans A and B, where only A's id has store products, the result maps A
            // alone to its containers. getValue cannot fail, because the filter keeps only ids
            // with a non-empty list.
            plans.filter { !containersByPlan[it.id].isNullOrEmpty() }
                .associateWith { containersByPlan.getValue(it.id) }
        }
    }

    companion object {
        /**
         * Every getInstance call goes through this one holder.
         */
        @JvmField
        val singleton = AppContextSingleton(::IapStoreDataManager)

        @JvmStatic
        fun getInstance(context: Context): IapStoreDataManager {
            return singleton.getInstance(context)
        }
    }
}
