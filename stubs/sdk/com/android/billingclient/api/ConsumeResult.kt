// Stand-in for Google Play Billing KTX (com.android.billingclient:billing-ktx): result of consumePurchase.
package com.android.billingclient.api

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
