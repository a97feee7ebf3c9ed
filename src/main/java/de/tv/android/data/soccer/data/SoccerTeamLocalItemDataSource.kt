/*
 * Reads and writes single teams through the DAO, converting between stored rows and API models.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerTeam
import de.tv.android.data.arch.item.LocalItemDataSource

class SoccerTeamLocalItemDataSource(private val dao: SoccerTeamDao) : LocalItemDataSource<SoccerTeam, String> {
    override fun getItem(key: String): SoccerTeamItemFlow {
        return SoccerTeamItemFlow(dao.getItem(key))
    }

    override suspend fun saveItem(item: SoccerTeam) {
        // The DAO call takes a list, so the single item is wrapped in one.
        dao.insertIfUpdated(listOf(DBSoccerTeam.fromModel(item)))
    }
}
