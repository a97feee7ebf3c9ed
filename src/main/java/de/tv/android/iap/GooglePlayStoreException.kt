/*
 * Turns billing response codes into exceptions with localized messages. The companion factory
 * sends user cancellations to their own exception type and wraps every other code in this class.
 * The message is chosen from string resources by code when the exception is built, and it is
 * returned as the localized message.
 */
package de.tv.android.iap

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.DEVELOPER_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import de.cyreno.android.api.models.IapProduct
import de.cyreno.liveevents.R

class GooglePlayStoreException(context: Context, responseCode: Int, cause: Throwable?) : IapException(cause) {
    companion object {
        fun from(context: Context, responseCode: Int, product: IapProduct? = null) = when(responseCode) {
            USER_CANCELED -> IapUserCanceledException(context)
            else -> GooglePlayStoreException(context, responseCode, null)
        }
    }

    /**
     * Localized message for the billing response code.
     */
    val errorMessage = when (responseCode) {
        // Reached only when this class is constructed directly, since from maps this code to a
        // different exception.
        USER_CANCELED -> context.getString(R.string.iap_error_cancelled)
        // Connection-related codes share one message.
        SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE -> context.getString(R.string.iap_error_google_connection)
        ITEM_UNAVAILABLE -> context.getString(R.string.iap_error_not_found)
        DEVELOPER_ERROR -> context.getString(R.string.iap_error_google_signature)
        // These codes get a formatted message that contains the numeric response code.
        OK, ERROR, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED -> context.getString(R.string.iap_error_response_code, responseCode)
        else -> context.getString(R.string.iap_error_unknown)
    }

    override fun getLocalizedMessage(): String = errorMessage
}
