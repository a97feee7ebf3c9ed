package de.tv.android.domain.soccer

import de.tv.android.data.soccer.repository.SoccerCompetitionRepository

/**
 * Filters one app's view of the competition list; appId is matched against each competition's
 * inApps entries.
 */
class AppCompetitionsUseCase(private val competitionRepository: SoccerCompetitionRepository, val appId: String) {
    /**
     * Emits the repository's results. A failure is passed on unchanged, a successful list only keeps
     * the competitions that are available in the app with the given [appId].
     */
    operator fun invoke() = AppCompetitionsUseCaseFlow(competitionRepository.all, this)
}
