package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerGame
import org.joda.time.DateTime

/**
 * Network access for games. A null result is distinct from an empty list and should not be cached
 * as "no games".
 */
interface SoccerGameRemoteDataSource {

    /**
     * Get the upcoming games of a team.
     */
    suspend fun fetchGames(teamId: String): List<SoccerGame>?

    /**
     * Get all games of a gameday.
     */
    suspend fun fetchGames(competitionId: String, gameday: Int): List<SoccerGame>?

    /**
     * Get all games for a date.
     */
    suspend fun fetchGames(competitionId: String, date: DateTime): List<SoccerGame>?

    suspend fun fetchGame(gameId: Long): SoccerGame?

}
