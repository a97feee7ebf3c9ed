/*
 * Describes one partition of competition teams, identified by the competition id it uses as the
 * partition key.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.arch.partitioned.PartitionInfo

class SoccerCompetitionTeamPartitionInfo(
    competitionId: String
) : PartitionInfo<SoccerCompetitionTeam, String> {

    /**
     * Kept as a String, so the SoccerCompetition constructor converts its id with toString().
     */
    override val partitionKey: String = competitionId

    // Store the competition id as partition key
    constructor(soccerCompetition: SoccerCompetition) : this(soccerCompetition.id.toString())
}
