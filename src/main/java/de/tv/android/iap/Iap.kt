/*
 * Formats an amount in the default locale, using the symbol and digits of the given ISO currency
 * code.
 */
package de.tv.android.iap

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun getCurrencyString(value: Float, currencyCode: String): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
    formatter.currency = Currency.getInstance(currencyCode)
    return formatter.format(value)
}
