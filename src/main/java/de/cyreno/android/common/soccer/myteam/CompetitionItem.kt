/*
 * List item wrapping a soccer competition with view type 1; its identity is the competition id,
 * and its contents are compared by name and medium gray image.
 */
package de.cyreno.android.common.soccer.myteam

import de.cyreno.android.api.models.SoccerCompetition

class CompetitionItem(
        val competition: SoccerCompetition
) : Item {
    override val viewType = 1
    /**
     * The id is converted to String to match Item's string key.
     */
    override val itemId = competition.id.toString()

    /**
     * Other competition fields are ignored, so a change only in them counts as unchanged content.
     */
    override fun areContentsTheSame(other: Item) = other is CompetitionItem && ((
            competition.competitionName == other.competition.competitionName &&
                    competition.imageMediumPhoneGray == other.competition.imageMediumPhoneGray
            ))
}
