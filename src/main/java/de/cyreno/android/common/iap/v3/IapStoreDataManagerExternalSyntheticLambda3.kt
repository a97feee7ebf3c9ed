/*
 * A key extractor chosen by classId: 0 gives a container's planId and 2 its productType. 1 ignores
 * its input and returns an empty list, and any other value returns a StreamContext's
 * playerAdapter.
 */
package de.cyreno.android.common.iap.v3

import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerFragment
import java8.util.function.Function
import java.util.Collections

class IapStoreDataManagerExternalSyntheticLambda3(
    private val classId: Int
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (classId) {
            0 -> (t as StoreProductContainer).product.planId
            1 -> Collections.emptyList<Any>()
            2 -> (t as StoreProductContainer).product.productType
            else -> (t as LiveTvPlayerFragment.StreamContext).playerAdapter
        }
    }
}
