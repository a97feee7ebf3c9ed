// Stand-in for Google Play Billing KTX (com.android.billingclient:billing-ktx): the suspend
// extension functions the app calls, answered by the local client at once.
package com.android.billingclient.api

/**
 * Always answers OK here, unlike the real store.
 */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(okResult(), skuDetails(params))

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(okResult(), purchases(skuType))

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = consume(params.purchaseToken)
    return ConsumeResult(result, params.purchaseToken)
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params.purchaseToken)

private fun okResult() = BillingResult(BillingClient.BillingResponseCode.OK, "")
