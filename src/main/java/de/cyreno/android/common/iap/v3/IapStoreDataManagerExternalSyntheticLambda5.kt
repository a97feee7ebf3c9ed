/*
 * A mapping function with three branches chosen by classId, each needing its own type of
 * captured1. With 0 it returns the captured map's list for a plan's id, which is null when the
 * plan has none. With 1 it wraps a Channel in a CurrentChannelBroadcast with a listener built from
 * the captured view model. Any other value looks up a game's competition in the captured adapter's
 * competitionMap.
 */
package de.cyreno.android.common.iap.v3

import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.epg.data.CurrentChannelBroadcast
import de.cyreno.android.common.livetv.ui.overview.LiveTvOverviewViewModel
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter
import de.cyreno.android.player.CFDrmPlayerExternalSyntheticLambda10
import java8.util.function.Function

class IapStoreDataManagerExternalSyntheticLambda5(
    private val classId: Int,
    private val captured1: Any
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (classId) {
            0 -> (captured1 as Map<Any?, Any?>)[(t as IapPlan).id] as Collection<*>?
            1 -> CurrentChannelBroadcast(t as Channel, CFDrmPlayerExternalSyntheticLambda10(captured1 as LiveTvOverviewViewModel))
            else -> (captured1 as SoccerScheduleAdapter).competitionMap.get((t as SoccerGame).competition) as SoccerCompetition?
        }
    }
}
