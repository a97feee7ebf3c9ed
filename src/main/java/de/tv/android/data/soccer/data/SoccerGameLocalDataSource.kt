/*
 * Local store for soccer games: writes take single games or batches grouped by competition with a
 * gameday or a month, reads come back as Flows, and getUpdateCandidates returns a single list.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerGame
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface SoccerGameLocalDataSource {

    suspend fun saveGame(vararg games: SoccerGame)

    suspend fun saveGameDayPartition(competitionId: String, gameday: Int, games: Collection<SoccerGame>)

    suspend fun saveGameMonthPartition(competitionId: String, month: DateTime, games: Collection<SoccerGame>)

    suspend fun getUpdateCandidates(): List<SoccerGame>

    /**
     * Get a game or null if there is no game.
     */
    fun getGame(id: Long): Flow<SoccerGame?>

    fun getGames(competitionId: String, date: DateTime): Flow<List<SoccerGame>?>

    fun getGames(gameday: Int, competitionId: String): Flow<List<SoccerGame>?>

}
