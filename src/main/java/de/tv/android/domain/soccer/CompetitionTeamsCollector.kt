/*
 * Turns each team-list result into a map from competition to its teams, using an index keyed by
 * competition id strings; failures pass through unchanged.
 */
package de.tv.android.domain.soccer

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import kotlinx.coroutines.flow.FlowCollector

class CompetitionTeamsCollector(
    private val downstream: FlowCollector<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>>,
    private val competitionsIndex: Map<String, SoccerCompetition>
) : FlowCollector<Result<List<SoccerCompetitionTeam>>> {
    override suspend fun emit(value: Result<List<SoccerCompetitionTeam>>) {
        val newValue = value.map { teams -> teams.groupByCompetition() }
        downstream.emit(newValue)
    }

    /**
     * With index keys "1" and "2", a team whose competition is "3" is dropped, and the filter
     * ensures the lookup below finds a value. Competitions that have no teams get no key.
     */
    private fun List<SoccerCompetitionTeam>.groupByCompetition(): Map<SoccerCompetition, List<SoccerCompetitionTeam>> =
        filter { competitionsIndex.containsKey(it.competition) }
            .groupBy { competitionsIndex[it.competition]!! }
}
