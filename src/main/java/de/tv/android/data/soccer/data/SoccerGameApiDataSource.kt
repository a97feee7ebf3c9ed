/*
 * Passes the remote game data source's calls on to the API client, turning ids and months into the
 * string arguments those API calls take.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.kapi.CyrenoApi
import org.joda.time.DateTime

class SoccerGameApiDataSource(
    private val api: CyrenoApi
) : SoccerGameRemoteDataSource {

    override suspend fun fetchGame(gameId: Long): SoccerGame = api.getSoccerGame(gameId.toString())

    /**
     * Only year and zero-padded month are sent, using Joda's "YYYY-MM" pattern; the day and time
     * of the month value are dropped.
     */
    override suspend fun fetchGames(competitionId: String, month: DateTime): List<SoccerGame> =
        api.getSoccerGames(competitionId, month.toString("YYYY-MM"))

    override suspend fun fetchGames(competitionId: String, round: Int): List<SoccerGame> =
        api.getSoccerGames(competitionId, round)

    override suspend fun fetchGames(teamId: String): List<SoccerGame> =
        api.getSoccerGames(teamId)
}
