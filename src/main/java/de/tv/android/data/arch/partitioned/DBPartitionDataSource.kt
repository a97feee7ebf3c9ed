/*
 * Serves partitioned items from a database table through a PartitionDao, observing the rows whose
 * partition field matches any requested key and converting each row into a model. Writes go the
 * other way, turning models into rows and saving them through the same dao.
 */
package de.tv.android.data.arch.partitioned

import androidx.sqlite.db.SimpleSQLiteQuery
import de.tv.android.data.database.DBModelAdapter
import de.tv.android.data.database.joinINValues
import de.tv.android.data.soccer.data.DBSoccerCompetitionTeam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class DBPartitionDataSource<Item, DBClass, PartitionKey, ItemKey>(
    private val dao: PartitionDao<DBClass, PartitionKey, ItemKey>
) : LocalPartitionDataSource<Item, PartitionKey> where DBClass : Any {

    /**
     * The same adapter converts rows to models when reading and models to rows when writing.
     */
    private val modelAdapter = DBSoccerCompetitionTeam.Companion as DBModelAdapter<Item, DBClass>

    override fun getItems(
        vararg partitionInfo: PartitionInfo<Item, PartitionKey>
    ): Flow<List<Item>> {
        val partitionKeys = joinINValues(partitionInfo.map { it.partitionKey })
        val query = "SELECT * FROM ${dao.tableName} " +
                "WHERE ${dao.partitionField} IN($partitionKeys)"

        // Each result set the observed query emits is converted row by row into models.
        return dao.observeQuery(SimpleSQLiteQuery(query))
            .map { results -> results.map { modelAdapter.toModel(it) } }
    }

    override suspend fun updateItems(
        list: List<Item>,
        partitionInfoList: Array<out PartitionInfo<Item, PartitionKey>>
    ) {
        // An empty list writes nothing, so the rows already stored stay as they are.
        if (list.isNotEmpty()) {
            dao.savePartition(ArrayList(list.map { modelAdapter.fromModel(it) }))
        }
    }
}
