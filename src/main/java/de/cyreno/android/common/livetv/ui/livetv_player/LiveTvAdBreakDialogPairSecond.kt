/*
 * Returns a pair's second element cast to a nullable Float, or null when it is null.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import kotlin.jvm.functions.Function1

object LiveTvAdBreakDialogPairSecond : Function1<Pair<*, *>, Float?> {
    override fun invoke(it: Pair<*, *>): Float? {
        return it.second as Float?
    }
}
