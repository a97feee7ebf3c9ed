package de.cyreno.android.common.soccer.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer
import de.cyreno.android.common.soccer.data.SoccerTvData
import de.tv.android.data.getRepositories
import de.tv.android.data.soccer.data.SoccerCompetitionTeamPartitionInfo
import de.tv.module_locator.getModules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * Game page data: the game as the repository updates it, its teams, competition and table, TV
 * data, news and the user's check-in, each as a flow the activity and its pages collect.
 */
class SoccerGameDetailViewModel(
    application: Application,
    initialGame: SoccerGame,
    initialTeamA: SoccerCompetitionTeam,
    initialTeamB: SoccerCompetitionTeam
) : AndroidViewModel(application) {

    /**
     * Toolbar title with both teams and the score, and the game's period as subtitle.
     */
    data class Title(val title: String, val subtitle: String?)

    /**
     * Read once from the initial game; later repository updates do not change these flags.
     */
    val hasLiveTicker = initialGame.hasLiveTicker
    val hasConferenceTicker = initialGame.hasConferenceTicker
    val showId = initialGame.showId

    private val repositories = application.getModules().getRepositories()

    /**
     * Shared, so the header, the title and every overview part follow one repository collection.
     */
    val game: Flow<Result<SoccerGame>> = flow { emitGame(application, initialGame) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Not shared like game, so each collector of a team flow starts its own repository request.
     */
    val teamA: Flow<Result<SoccerCompetitionTeam>> = teamFlow(initialTeamA)
    val teamB: Flow<Result<SoccerCompetitionTeam>> = teamFlow(initialTeamB)

    /**
     * A competition id that is not a number falls back to 0.
     */
    val competition: Flow<Result<SoccerCompetition>> =
        repositories.soccerCompetitions.getItem(initialGame.competition.toIntOrNull() ?: 0)

    val competitionTeams: Flow<Result<List<SoccerCompetitionTeam>>> =
        repositories.soccerCompetitionTeams.getItems(SoccerCompetitionTeamPartitionInfo(initialGame.competition))

    /**
     * Shared with a replay of one, so epgData and the live stream updates use one TV data load.
     */
    val tvData: Flow<SoccerTvData?> = flow { emitTvData(application, initialGame) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * The next TV stream of the game, or null without TV data.
     */
    val epgData: Flow<ChannelBroadcastContainer?> = combine(NotNullFlow(game), tvData) { game, data ->
        data?.getNextTvStream(game)
    }

    /**
     * Cold flow: every collector starts its own news load.
     */
    val gameNews: Flow<Result<List<NewsItem>>> = flow { emitGameNews(application, initialGame) }

    val userGameCheckIn: Flow<Result<Int>> = flow { emitUserGameCheckIn(application, initialGame) }

    val gameTitle: Flow<Title> = TitleFlow(NotNullFlow(game), application, initialTeamA, initialTeamB)

    val title: Flow<String> = gameTitle.map { it.title }

    /**
     * The game with the given teams, for highlights, lineup, pre-game report and check-in.
     */
    fun collectOverviewComponents(teamA: SoccerCompetitionTeam, teamB: SoccerCompetitionTeam): Flow<GameTeamsContainer> =
        NotNullFlow(game).map { GameTeamsContainer(it, teamA, teamB) }

    /**
     * Table data, passed on only when the game or a team was updated (TableData equals by update
     * time).
     */
    fun collectScoreUpdates(): Flow<SoccerGameDetailOverviewFragment.TableData> =
        combine(game, competition, competitionTeams, ::combineTableData)
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * The same cold flow as userGameCheckIn, so each collector loads the check-in anew.
     */
    fun collectCheckinStateUpdates(): Flow<Result<Int>> = userGameCheckIn

    /**
     * Null pairings are dropped, so collectors see only complete pairs of the latest game and TV
     * data.
     */
    fun collectLiveStreamUpdates(): Flow<Pair<SoccerGame, SoccerTvData>> =
        game.combine(tvData, GameTvPairing()::invoke).filterNotNull()

    /**
     * Every game update changes the overview's items, so the ad slots are placed again.
     */
    fun collectAdUpdates(): Flow<SoccerGame> = NotNullFlow(game)

    /**
     * The team as passed in first, then as the repository has it.
     */
    private fun teamFlow(team: SoccerCompetitionTeam): Flow<Result<SoccerCompetitionTeam>> = flow {
        // The passed-in team shows at once, before the repository answers.
        emit(Result.success(team))
        emit(repositories.soccerCompetitionTeams.getItem(team.id))
    }

    /**
     * Needed because the view model takes the game and teams in its constructor, which the default
     * factory cannot supply.
     */
    class Factory(
        val application: Application,
        val game: SoccerGame,
        val teamA: SoccerCompetitionTeam,
        val teamB: SoccerCompetitionTeam
    ) : ViewModelProvider.Factory {
        /**
         * Whatever class is asked for, a SoccerGameDetailViewModel is returned.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SoccerGameDetailViewModel(application, game, teamA, teamB) as T
    }
}
