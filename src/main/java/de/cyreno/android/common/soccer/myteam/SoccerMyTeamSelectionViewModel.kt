/*
 * Builds the list of competition teams for this app. A competitions use case, scoped to the app id
 * resource and fed by the competitions repository, is wrapped by a teams use case that also reads
 * the competition teams repository.
 */
package de.cyreno.android.common.soccer.myteam

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import de.cyreno.android.common.soccer.settings.SoccerSettings
import de.cyreno.liveevents.R
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.android.domain.soccer.AppCompetitionTeamsUseCase
import de.tv.android.domain.soccer.AppCompetitionsUseCase
import de.tv.module_locator.getModules

class SoccerMyTeamSelectionViewModel(application: Application) : AndroidViewModel(application) {

    val soccerSettings: SoccerSettings = SoccerSettings.singleton.getInstance(application)

    /**
     * This runs once, at construction, so invoke() is called a single time and its result is
     * shared for the view model's lifetime.
     */
    val data = run {
        // The app id resource limits the competitions use case to this app.
        val appId = application.resources.getString(R.string.app_id)
        AppCompetitionTeamsUseCase(
            AppCompetitionsUseCase(
                (application.getModules().getRepositories() as RepositoriesImpl).soccerCompetitions,
                appId
            ),
            (application.getModules().getRepositories() as RepositoriesImpl).soccerCompetitionTeams
        ).invoke()
    }
}
