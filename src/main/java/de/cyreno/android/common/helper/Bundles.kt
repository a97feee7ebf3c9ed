/*
 * Reads a Parcelable from a Bundle, class-checked on Tiramisu and newer, and through the
 * deprecated untyped lookup on older releases.
 */
package de.cyreno.android.common.helper

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, cls: Class<T>): T? {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		getParcelable(key, cls)
	} else {
		@Suppress("DEPRECATION")
		getParcelable(key)
	}
}
