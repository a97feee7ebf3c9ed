/*
 * Returns the name of a pair's first element cast to IapPlan, or null when it is null.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import de.cyreno.android.api.models.IapPlan

import kotlin.jvm.functions.Function1

object LiveTvAdBreakDialogPairPlanName : Function1<Pair<*, *>, String?> {
    override fun invoke(it: Pair<*, *>): String? {
        return (it.first as IapPlan?)?.name
    }
}
