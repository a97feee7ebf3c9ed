/*
 * Reads stored competition teams via the DAO and adds a lookup of a single team.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.arch.partitioned.DBPartitionDataSource

class SoccerCompetitionTeamLocalPartitionDataSource(private val dao: SoccerCompetitionTeamDao) :
    DBPartitionDataSource<SoccerCompetitionTeam,
            DBSoccerCompetitionTeam,
            String,
            String>(dao) {

    /**
     * Returns null when the DAO has no row for PK; otherwise the stored row is converted to the
     * API model.
     */
    suspend fun getItem(PK: String): SoccerCompetitionTeam? = dao.getItem(PK)?.let { DBSoccerCompetitionTeam.toModel(it) }
}
