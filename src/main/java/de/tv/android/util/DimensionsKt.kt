/*
 * Small display helpers: dp-to-pixel conversion and a key lookup over parallel arrays.
 */
@file:JvmName("DimensionsKt")

package de.tv.android.util

import android.content.res.Resources
import android.util.TypedValue

@Suppress("MemberVisibilityCanBePrivate")
var defaultScale : Int = 2

val Int.px : Int
    /**
     * Uses the system display metrics and truncates the result, so 3.px at density 2.625 gives 7.
     */
    get () = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            Resources.getSystem().displayMetrics).toInt()

fun findMappedValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    // The loop stops at the end of the shorter array, and the first matching key wins; a null key
    // matches a null entry.
    for (i in 0 until minOf(keys.count(), values.count())) {
        if (key == keys[i]) {
            return values[i]
        }
    }
    return null
}
