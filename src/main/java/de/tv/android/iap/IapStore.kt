/*
 * Declares a suspending in-app store contract: check whether a product is handled, fetch its store
 * info, buy it through an activity, then save or fail receipts, including unsaved ones.
 */
package de.tv.android.iap

import androidx.appcompat.app.AppCompatActivity
import de.cyreno.android.api.models.IapProduct

interface IapStore {
	fun canHandleProduct(product: IapProduct): Boolean

	suspend fun fetchProductInfo(products: List<IapProduct>): Map<IapProduct, StoreProductInfo>

	suspend fun purchaseProduct(
		activity: AppCompatActivity,
		product: IapProduct
	): PurchaseReceipt

	suspend fun fetchUnsavedPurchases(): List<PurchaseReceipt>

	suspend fun savePurchase(receipt: PurchaseReceipt): PurchaseReceipt

	suspend fun failPurchase(receipt: PurchaseReceipt)
}
