/*
 * Exception whose localized message is a string resource read from the context at construction,
 * with null passed to IapException.
 */
package de.tv.android.iap

import android.content.Context
import de.cyreno.liveevents.R

class IapUserCanceledException(context: Context) : IapException(null) {
	val errorMessage: String = context.getString(R.string.iap_error_cancelled)

	override fun getLocalizedMessage(): String = errorMessage
}
