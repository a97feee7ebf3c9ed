package de.tv.android.domain.soccer

import de.tv.android.data.soccer.repository.SoccerCompetitionTeamRepository

/**
 * Holds the dependencies that the team transform reaches through its outer reference.
 */
class AppCompetitionTeamsUseCase(
    val competitionsUseCase: AppCompetitionsUseCase,
    val competitionTeamRepository: SoccerCompetitionTeamRepository
)
