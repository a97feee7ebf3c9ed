package de.cyreno.android.common.iap.v3

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import de.tv.api.CFApi
import de.cyreno.android.common.helper.live_data.CombiningLiveData
import de.cyreno.android.common.iap.v3.flow.IapPlanProductsExternalSyntheticLambda3
import de.cyreno.android.common.iap.v3.flow.IapPlanProductsExternalSyntheticLambda4
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.android.common.iap.v3.flow.IapPurchasableProductsData1
import de.cyreno.android.common.iap.v3.flow.IapUnsavedPurchasesData1
import de.tv.android.iap.ApiStoreWrapper
import de.tv.android.iap.GooglePlayIapStore
import de.tv.android.util.AppContextSingleton

/**
 * There is one instance per application context, obtained through getInstance.
 */
class IapStoreDataManager(context: Context) {
    val store: ApiStoreWrapper
    val unsyncedProducts: MediatorLiveData<*>
    val purchasableProductPlans: CombiningLiveData<*>

    init {
        val cfApi: CFApi = CFApi.getInstance(context)
        // Store calls go through the wrapper around Google Play and the API calls.
        store = ApiStoreWrapper(context, GooglePlayIapStore(context), cfApi.calls)

        // The unsynced purchases are re-queried against the store whenever the products session
        // emits.
        unsyncedProducts = Transformations.switchMap(
            IapProductsSession.getInstance(), IapUnsavedPurchasesData1(store)
        )
        val dataManager: IapDataManager = IapDataManager.getInstance(context)
        // Both derived streams read the same available-products data. One feeds the store lookup,
        // the other supplies the plans to combine.
        val productData = Transformations.map(dataManager.availableProducts.data, IapPlanProductsExternalSyntheticLambda3())
        val purchasableProducts = Transformations.switchMap(
            productData, IapPurchasableProductsData1(store)
        )

        val availableProductsLiveData = Transformations.map(dataManager.availableProducts.data, IapPlanProductsExternalSyntheticLambda4())
        // This emits the plans that have store products, each mapped to those products. It is
        // built by the combine function in Lambda1.
        purchasableProductPlans = CombiningLiveData(
            availableProductsLiveData,
            purchasableProducts,
            IapStoreDataManagerExternalSyntheticLambda1(this)
        )
    }

    companion object {
        @JvmField
        val singleton = AppContextSingleton(::IapStoreDataManager)

        @JvmStatic
        fun getInstance(context: Context): IapStoreDataManager {
            return singleton.getInstance(context)
        }
    }
}
