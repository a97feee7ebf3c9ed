/*
 * Turns soccer-game notifications into a flow of presenter lists. Each SoccerGamePushNotifiable
 * has its game loaded from the soccer game repository, and the latest results are combined. For
 * every combined emission, both teams of each game are fetched in parallel and joined with the
 * game in a GameTeamsContainer. A notification is dropped if its game or either team fails to
 * load, so the list can be shorter than the input.
 */
package de.cyreno.android.common.notification.ui

import android.content.Context
import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerGamePushNotifiable
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The activity is kept only as a Context. The same remove listener is passed to every presenter.
 */
internal class SoccerGameNotifiablePresenterFactory(context: NotificationOverviewActivity, private val onRemoveClickListener: (Notifiable) -> Unit) : NotifiablePresenterFactory {
    private val context: Context = context
    /**
     * One instance is shared by all presenters this factory creates.
     */
    val epgUtils = EpgUtils(context)

    override fun createPresenters(notifiables: Iterable<Notifiable>): Flow<List<NotifiablePresenter>> {
        val notifiableList = notifiables.filterIsInstance<SoccerGamePushNotifiable>()
        // Emitting a single empty list means collectors still receive a value when no soccer
        // notifications are present.
        if (notifiableList.isEmpty()) {
            return flowOf(emptyList())
        }

        // The game's flow is paired with its notifiable, so the combine below can match results
        // back after reordering or filtering.
        val gamesFlows: List<Flow<Pair<SoccerGamePushNotifiable, Result<SoccerGame>>>> = notifiableList.map {notifiable ->
            val flow = (context.getModules().getRepositories() as RepositoriesImpl).soccerGames.getGame(notifiable.targetId.toLong(), false, false);
            flow.map { Pair(notifiable, it) }
        }
        // The combine re-emits whenever any game flow emits, and only after each has emitted at
        // least once. Failed Results are discarded.
        return combine(gamesFlows) { array: Array<Pair<SoccerGamePushNotifiable, Result<SoccerGame>>> -> array.mapNotNull { pair -> pair.second.getOrNull()?.let { Pair(pair.first, it) } } }
            .map { notifiableGamePairs: List<Pair<SoccerGamePushNotifiable, SoccerGame>> ->
                //Get map of IDs (a pair of them per game) to team objects and iterate over "notifiableGamePairs" to construct list of presenters
                val teamIds = notifiableGamePairs
                    .map { listOf(it.second.teamAId, it.second.teamBId) }
                    .flatten()
                    .distinct()
                // Team ids are de-duplicated first, so games (1,2) and (2,3) fetch teams 1, 2 and
                // 3 once each, concurrently on IO.
                val teams = withContext(Dispatchers.IO) {
                    teamIds
                        .map { teamId -> async { context.getModules().getRepositories().soccerCompetitionTeams.getItem(teamId.toString()) } }
                        .awaitAll()
                }
                // Failed team loads are skipped. The map is keyed by team.id, so the lookups below
                // convert the numeric game ids with toString.
                teams.mapNotNull { containerResult -> containerResult.getOrNull() }
                 .associateBy { team -> team.id }
                 .let { containers ->
                    notifiableGamePairs
                        .mapNotNull { (notifiable, game) ->
                            val teamA = containers[game.teamAId.toString()]
                            val teamB = containers[game.teamBId.toString()]

                            // A missing team excludes the whole game rather than showing a partial
                            // presenter.
                            if (teamA == null || teamB == null)
                                null
                            else
                                Pair(notifiable, GameTeamsContainer(game, teamA, teamB))
                        }.map { (notifiable, gameTeamsContainer) ->
                            SoccerGameNotifiablePresenter(gameTeamsContainer, notifiable, epgUtils, onRemoveClickListener)
                        }
                 }
            }
    }
}
