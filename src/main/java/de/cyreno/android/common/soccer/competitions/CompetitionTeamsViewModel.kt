/*
 * Exposes one competition and its teams as a single stream of results: the competition is looked
 * up by id, and each successful lookup starts loading that competition's teams. A failed lookup
 * becomes a failure result without loading teams. The factory passes the competition id to the
 * view model's constructor.
 */
package de.cyreno.android.common.soccer.competitions

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.android.data.soccer.data.SoccerCompetitionTeamPartitionInfo
import de.tv.module_locator.getModules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@Keep
class CompetitionTeamsViewModel(application: Application, competitionId: Int) : AndroidViewModel(application) {
    data class Data(val competition: SoccerCompetition, val teams: List<SoccerCompetitionTeam>)

    /**
     * transformLatest cancels a running teams load whenever the competition emits again, and
     * debounce(200) drops any value followed by another within 200 ms.
     */
    val data: Flow<Result<Data>> = (application.getModules().getRepositories() as RepositoriesImpl).soccerCompetitions
        .getItem(competitionId)
        .transformLatest { result ->
            result.exceptionOrNull()?.let {
                emitAll(flowOf(Result.failure<Data>(it)))
            } ?: run {
                val competition = result.getOrThrow()
                // Result.map passes team failures through unchanged and pairs each success with
                // the competition it was loaded for.
                val flow = (application.getModules().getRepositories() as RepositoriesImpl)
                    .soccerCompetitionTeams
                    .getItems(SoccerCompetitionTeamPartitionInfo(competition))
                    .map { result -> result.map { values -> Data(competition, values) } }
                emitAll(flow)
            }
        }
        .debounce(200)

    class Factory(val application: Application, val competitionId: Int) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return try {
                // Int::class.java is the primitive int, matching the Kotlin Int parameter; any
                // lookup or construction error falls back to the default factory.
                modelClass.getConstructor(Application::class.java, Int::class.java).newInstance(application, competitionId)
            } catch (e: Exception) {
                super.create(modelClass)
            }
        }
    }
}
