/*
 * Read-only description of one store purchase, passed through IapStore.
 */
package de.tv.android.iap

interface PurchaseReceipt {
	val productId: String
	val productType: String
	val receipt: String
	val orderId: String?
	val isAcknowledged: Boolean

	//TODO only amazon
	val amazonUserId: String?
}
