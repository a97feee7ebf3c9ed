package de.tv.android.data.arch.partitioned

import androidx.sqlite.db.SimpleSQLiteQuery
import de.tv.android.data.database.UpdatedAtAwareDao
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

/**
 * DAO of a table split into partitions by [partitionField]. Saving a partition replaces it: rows
 * of the saved partitions that the new list no longer holds are deleted.
 */
abstract class PartitionDao<Item, PartitionKey, ItemKey>(
    tableName: String,
    val partitionField: String,
    idOf: (Item) -> ItemKey,
    updatedAtOf: (Item) -> DateTime,
) : UpdatedAtAwareDao<Item, ItemKey>(tableName, idOf, updatedAtOf) {

    abstract fun getItemKey(item: Item): ItemKey

    abstract fun getPartitionKey(item: Item): PartitionKey

    abstract fun observeQuery(query: SimpleSQLiteQuery): Flow<List<Item>>

    /**
     * Runs the query and reads the first column of its first row as a boolean, or null with no row.
     */
    abstract suspend fun execQuery(query: SimpleSQLiteQuery): Boolean?

    open suspend fun savePartition(entities: ArrayList<Item>) {
        // Only partitions that occur in entities are touched, so an empty list deletes and inserts
        // nothing.
        entities.groupBy { getPartitionKey(it) }.forEach { (partitionKey, items) ->
            val itemKeys = items.map { getItemKey(it) }
            // groupBy never makes an empty group, so there is always at least one placeholder and
            // NOT IN() is never empty.
            val placeholders = itemKeys.joinToString(",") { "?" }
            execQuery(SimpleSQLiteQuery(
                "DELETE FROM $tableName WHERE $partitionField = ? AND id NOT IN($placeholders)",
                arrayOf<Any?>(partitionKey, *itemKeys.map { it as Any? }.toTypedArray())
            ))
        }
        // Stale rows are deleted before the insert. Kept rows are then written only if newer than
        // the stored copy.
        insertIfUpdated(entities)
    }
}
