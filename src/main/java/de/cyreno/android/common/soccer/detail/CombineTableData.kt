/*
 * Builds table data from three fetch results, and succeeds only when all three succeeded.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame

internal fun combineTableData(
    gameResult: Result<SoccerGame>,
    competitionResult: Result<SoccerCompetition>,
    teamsResult: Result<List<SoccerCompetitionTeam>>
): SoccerGameDetailOverviewFragment.TableData? {
    val game = gameResult.getOrNull()
    val competition = competitionResult.getOrNull()
    val teams = teamsResult.getOrNull()

    // A failed result gives null from getOrNull, so one failure, for example in the teams fetch,
    // makes the whole result null.
    return if (game != null && competition != null && teams != null) SoccerGameDetailOverviewFragment.TableData(game, competition, teams) else null
}
