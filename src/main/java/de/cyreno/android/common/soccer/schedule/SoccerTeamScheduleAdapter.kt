/*
 * Narrows the soccer schedule to the games of one team. setInitialData first gathers the teamMap
 * keys whose competition team has filterTeam's id, and only then hands the data to the base class.
 * createGameStream keeps only games whose teamAId or teamBId, as a string, is one of those keys.
 */
package de.cyreno.android.common.soccer.schedule

import androidx.lifecycle.LifecycleOwner
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.soccer.data.GameStreamData
import de.cyreno.android.common.soccer.data.SoccerTvData
import java8.util.stream.Collectors
import java8.util.stream.Stream
import java8.util.stream.StreamSupport

class SoccerTeamScheduleAdapter(
        val filterTeam: SoccerTeam?,
        owner: LifecycleOwner
) : SoccerScheduleAdapter(owner) {

    /**
     * Stays empty until setInitialData runs with a non-null filterTeam, and while it is empty
     * createGameStream drops every game.
     */
    var teamGameIds: Set<String> = HashSet()

    override fun createGameStream(games: Collection<SoccerGame?>?): Stream<SoccerGame?>? {
        return super.createGameStream(games)
                .filter { game -> teamGameIds.contains(game!!.teamAId.toString()) || teamGameIds.contains(game.teamBId.toString()) }
    }

    override fun setInitialData(streamData: GameStreamData, tvData: SoccerTvData, instantly: Boolean, fromPolling: Boolean) {
        if (filterTeam != null) {
            // Each call replaces the set instead of adding to it, so keys from earlier data are
            // dropped.
            teamGameIds = StreamSupport.stream(streamData.teamMap.entries)
                    .filter { entry: Map.Entry<String, SoccerCompetitionTeam> -> entry.value.teamId == filterTeam.id }
                    .map { it.key }
                    .collect(Collectors.toSet())
        }

        super.setInitialData(streamData, tvData, instantly, fromPolling)
    }

}
