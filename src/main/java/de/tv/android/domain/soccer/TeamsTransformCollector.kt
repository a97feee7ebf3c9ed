/*
 * Answers each competition-list result with a stream of team maps. A failure is forwarded as it
 * is. Otherwise the repository is asked for the teams of every listed competition, and its results
 * are regrouped by CompetitionTeamsCollector. Because emitAll collects the team flow inside emit,
 * the next competition list is handled only after that team flow ends.
 */
package de.tv.android.domain.soccer

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.soccer.data.SoccerCompetitionTeamPartitionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TeamsTransformCollector(
    private val outer: AppCompetitionTeamsUseCase,
    private val downstream: FlowCollector<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>>
) : FlowCollector<Result<List<SoccerCompetition>>> {
    override suspend fun emit(value: Result<List<SoccerCompetition>>) {
        // A failure skips the repository call entirely and reaches downstream with the same
        // exception.
        val exception = value.exceptionOrNull()
        if (exception != null) {
            downstream.emit(Result.failure(exception))
            return
        }
        val competitions = value.getOrThrow()
        // Teams refer to their competition by the id in string form
        val competitionsIndex = competitions.associateBy { it.id.toString() }
        // There is one partition info per competition, so an empty competition list passes an
        // empty vararg to getItems.
        val partitionInfos = competitions.map { SoccerCompetitionTeamPartitionInfo(it) }.toTypedArray()

        outer.competitionTeamRepository.getItems(*partitionInfos).also { flow ->
            downstream.emitAll(object : Flow<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>> {
                override suspend fun collect(
                    collector: FlowCollector<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>>
                ) {
                    flow.collect(CompetitionTeamsCollector(collector, competitionsIndex))
                }
            })
        }
    }
}
