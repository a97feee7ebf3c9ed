/*
 * A function chosen by classId: 0 tests whether a list is non-empty, 1 returns a nullable Channel
 * and 2 a PlayerAdapter's audio tracks. Other values build a whole-month interval for a
 * competition.
 */
package de.cyreno.android.common.iap.v3

import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.common.livetv.ui.player.PlayerAdapter
import java8.util.function.Function
import org.joda.time.Interval

class IapStoreDataManagerExternalSyntheticLambda6(
    private val classId: Int
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (classId) {
            0 -> !(t as List<*>).isEmpty()
            1 -> t as Channel?
            2 -> (t as PlayerAdapter).availableAudioTracks
            else -> {
                val competition = t as SoccerCompetition
                // Example: games from 14 March to 2 May give an interval from 1 March to 1 June,
                // whose end is exclusive.
                Interval(
                    competition.earliestGameAt.withTimeAtStartOfDay().withDayOfMonth(1),
                    competition.latestGameAt.withTimeAtStartOfDay().withDayOfMonth(1).plusMonths(1)
                )
            }
        }
    }
}
