/*
 * Declares soccer game data access: one game by id, lists of games by team, by competition and
 * day, or by competition and page, and saving a single game.
 */
package de.tv.android.data.soccer.repository

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerTeam
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface SoccerGameRepository {

    /**
     * Each emission wraps either the game or a failure in Result.
     */
    fun getGame(
        gameId: Long,
        observeUpdates: Boolean,
        forceFetch: Boolean
    ): Flow<Result<SoccerGame>>

    fun getGames(team: SoccerTeam): Flow<Result<List<SoccerGame>>>

    fun getGames(competition: SoccerCompetition, date: DateTime): Flow<Result<List<SoccerGame>>>

    fun getGames(competition: SoccerCompetition, page: Int): Flow<Result<List<SoccerGame>>>

    fun saveGame(game: SoccerGame)
}
