/*
 * Copies a billing library purchase's token, order id, renewal flag and acknowledgement into the
 * receipt interface at construction; amazonUserId stays null.
 */
package de.tv.android.iap

import com.android.billingclient.api.Purchase

internal class GooglePlayPurchaseReceipt(
    override val productId: String,
    purchase: Purchase
) : PurchaseReceipt {

    override val receipt: String = purchase.purchaseToken

    /**
     * Empty order ids become null.
     */
    override val orderId: String? = purchase.orderId?.takeIf { it.isNotEmpty() }

    override val productType: String = if (purchase.isAutoRenewing) "s" else "ns"

    override val isAcknowledged: Boolean = purchase.isAcknowledged

    override val amazonUserId: String? = null
}
