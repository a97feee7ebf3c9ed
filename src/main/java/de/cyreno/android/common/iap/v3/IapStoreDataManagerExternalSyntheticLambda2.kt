/*
 * A one-argument function with two behaviours chosen by classId. With 0 it turns a map entry of
 * IapProduct to StoreProductInfo into a StoreProductContainer, ready for grouping by planId. Any
 * other value returns a SoccerScheduleItem's day.
 */
package de.cyreno.android.common.iap.v3

import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter
import de.tv.android.iap.StoreProductInfo
import java8.util.function.Function

class IapStoreDataManagerExternalSyntheticLambda2(
    private val classId: Int
) : Function<Any?, Any?> {
    override fun apply(param1: Any?): Any? {
        return when (classId) {
            0 -> {
                val entry = param1 as Map.Entry<*, *>
                StoreProductContainer(entry.key as IapProduct, entry.value as StoreProductInfo)
            }
            else -> (param1 as SoccerScheduleAdapter.SoccerScheduleItem).day
        }
    }
}
