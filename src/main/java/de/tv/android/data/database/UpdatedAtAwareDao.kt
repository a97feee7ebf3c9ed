package de.tv.android.data.database

import androidx.sqlite.db.SimpleSQLiteQuery
import org.joda.time.DateTime

/**
 * Base DAO for tables whose rows carry an updatedAt time. The table name and the id and
 * updated-at accessors let the shared insertIfUpdated look up the stored rows of a batch.
 */
abstract class UpdatedAtAwareDao<T, Key>(
    val tableName: String,
    private val idOf: (T) -> Key,
    private val updatedAtOf: (T) -> DateTime,
) {

    abstract suspend fun insertAll(items: ArrayList<T>)

    abstract suspend fun getByRawQuery(query: SimpleSQLiteQuery): List<@JvmSuppressWildcards T>

    /**
     * Writes only the items that are not stored yet or whose updatedAt is later than the stored
     * row's, so an older copy never overwrites a newer one.
     */
    open suspend fun insertIfUpdated(items: Iterable<T>) {
        val ids = items.map(idOf)
        // An empty batch would produce IN() with no placeholders, so it returns before querying.
        if (ids.isEmpty()) return
        val placeholders = ids.joinToString(",") { "?" }
        val stored = getByRawQuery(
            SimpleSQLiteQuery("SELECT * FROM $tableName WHERE id IN($placeholders)", ids.toTypedArray<Any?>())
        ).associateBy(idOf)
        // An item with the same updatedAt as the stored row is skipped. Stored 10:00 and item
        // 10:00 is not written, but item 10:01 is.
        val updated = items.filterTo(ArrayList()) { item ->
            stored[idOf(item)]?.let { updatedAtOf(it).isBefore(updatedAtOf(item)) } ?: true
        }
        if (updated.isNotEmpty()) {
            insertAll(updated)
        }
    }
}
