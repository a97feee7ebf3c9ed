/*
 * Joins a game and its two teams into one container. If any result failed or holds null, the whole
 * combination yields null rather than a partial container.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame

fun combineGameTeams(
    gameResult: Result<SoccerGame?>,
    teamAResult: Result<SoccerCompetitionTeam?>,
    teamBResult: Result<SoccerCompetitionTeam?>
): GameTeamsContainer? {
    val game = gameResult.getOrNull()
    val teamA = teamAResult.getOrNull()
    val teamB = teamBResult.getOrNull()
    return if (game != null && teamA != null && teamB != null) {
        GameTeamsContainer(game, teamA, teamB)
    } else {
        null
    }
}
