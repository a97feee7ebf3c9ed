/*
 * Keeps a plan only when the captured map holds a non-empty list under its id; a missing entry
 * becomes an empty Optional and yields false.
 */
package de.cyreno.android.common.iap.v3

import de.cyreno.android.api.models.IapPlan
import java8.util.Optional
import java8.util.function.Predicate

class IapStoreDataManagerExternalSyntheticLambda4(
    private val captured1: Map<Any?, Any?>
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        val id = (t as IapPlan).id
        return Optional.ofNullable(captured1[id] as List<*>?)
            .map(IapStoreDataManagerExternalSyntheticLambda6(0))
            .orElse(false) as Boolean
    }
}
