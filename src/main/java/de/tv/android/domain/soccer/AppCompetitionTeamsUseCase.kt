/*
 * Starts the pipeline from competitions to teams. invoke hands the competitions flow and this use
 * case to TeamsTransformLambda, whose collector reads competitionTeamRepository from this object
 * for each competition list. Nothing runs until the returned flow is collected.
 */
package de.tv.android.domain.soccer

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.soccer.repository.SoccerCompetitionTeamRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppCompetitionTeamsUseCase(
    val competitionsUseCase: AppCompetitionsUseCase,
    val competitionTeamRepository: SoccerCompetitionTeamRepository
) {
    /**
     * Emits the app's competitions mapped to their teams, anew for every competition list.
     */
    operator fun invoke(): Flow<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>> =
        flow(TeamsTransformLambda(competitionsUseCase(), this))
}
