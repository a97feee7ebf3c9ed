/*
 * Room access to epg_channels: reads are Flows that re-emit when the table changes, and inserts
 * replace any row with the same id.
 */
package de.tv.android.data.channels

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDao {
    @Query("SELECT * FROM epg_channels")
    fun getAll(): Flow<List<DBChannel>>
    @Query("SELECT * FROM epg_channels WHERE id = :id")
    fun getSingle(id: String): Flow<DBChannel?>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg channels: DBChannel)
    @Query("DELETE FROM epg_channels")
    suspend fun clear()

    /**
     * Clear and insert share one transaction, so observers never see the emptied table and a
     * failed insert undoes the delete.
     */
    @Transaction
    suspend fun replaceAll(channels: Array<DBChannel>) {
        clear()
        insert(*channels)
    }
}
