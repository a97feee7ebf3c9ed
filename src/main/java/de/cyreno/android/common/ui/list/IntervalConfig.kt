/*
 * Holds the spacing between interval rows and the row counts kept free at the start and end.
 */
package de.cyreno.android.common.ui.list

import androidx.annotation.IntRange

data class IntervalConfig(
    @IntRange(from = 0) val interval: Int = 15,
    @IntRange(from = 0) val paddingStart: Int = 15,
    @IntRange(from = 0) val paddingEnd: Int = 1,
)
