/*
 * Wraps one competition team as a list item of view type 2, keyed by the team's id.
 */
package de.cyreno.android.common.soccer.myteam

import de.cyreno.android.api.models.SoccerCompetitionTeam

class TeamItem(val competitionTeam: SoccerCompetitionTeam) : Item {

    override val viewType: Int = 2
    override val itemId: String = competitionTeam.id

    override fun areContentsTheSame(other: Item): Boolean {
        // Only name and small phone image decide equal content.
        return (other is TeamItem) && (this.competitionTeam.name == other.competitionTeam.name) &&
                (this.competitionTeam.imageSmallPhone == other.competitionTeam.imageSmallPhone)
    }
}
