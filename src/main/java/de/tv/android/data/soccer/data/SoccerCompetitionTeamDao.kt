/*
 * DAO for competition teams in table soccer_team_competition_teams, partitioned by competition. It
 * gives PartitionDao the table, the competition column, and the id and updatedAt properties, and
 * fixes the item key and partition key.
 */
package de.tv.android.data.soccer.data

import de.tv.android.data.arch.partitioned.PartitionDao

abstract class SoccerCompetitionTeamDao : PartitionDao<DBSoccerCompetitionTeam, String, String>(
    "soccer_competition_teams",
    "competition",
    DBSoccerCompetitionTeam::id,
    DBSoccerCompetitionTeam::updatedAt
) {
    abstract suspend fun getItem(id: String): DBSoccerCompetitionTeam?

    final override fun getItemKey(item: DBSoccerCompetitionTeam): String = item.id

    final override fun getPartitionKey(item: DBSoccerCompetitionTeam): String = item.competition
}
