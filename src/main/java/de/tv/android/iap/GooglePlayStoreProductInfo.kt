/*
 * Reads price data from SKU details once at construction; both getters return those stored values
 * and ignore the context.
 */
package de.tv.android.iap

import android.content.Context
import com.android.billingclient.api.SkuDetails

class GooglePlayStoreProductInfo(skuDetails: SkuDetails) : StoreProductInfo {
    /**
     * Converts micros to units, so 1,990,000 micros gives 1.99.
     */
    val price: Float = skuDetails.priceAmountMicros / 1_000_000f
    val currencyCode: String = skuDetails.priceCurrencyCode
    /**
     * This needs currencyCode, so it must stay declared after it.
     */
    val formattedPrice: String = formatCurrency(price)

    override fun formatCurrency(value: Float): String {
        return getCurrencyString(value, currencyCode)
    }

    override fun getDecimalPrice(context: Context): Float {
        return price
    }

    override fun getFormattedPrice(context: Context): String {
        return formattedPrice
    }
}
