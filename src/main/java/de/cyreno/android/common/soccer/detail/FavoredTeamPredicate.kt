/*
 * Matches a team whose string id equals the fragment's current checked-in team id, which is read
 * anew on every call.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerCompetitionTeam

internal class FavoredTeamPredicate(private val fragment: SoccerGameDetailOverviewFragment) :
    Function1<SoccerCompetitionTeam, Boolean> {
    override fun invoke(team: SoccerCompetitionTeam) =
        team.id == fragment.checkedInTeamId.get().toString()
}
