/*
 * Price lookup and formatting for one product; some reads need a Context.
 */
package de.tv.android.iap

import android.content.Context

interface StoreProductInfo {
	fun getDecimalPrice(context: Context): Float
	fun getFormattedPrice(context: Context): String
	fun formatCurrency(value: Float): String
}
