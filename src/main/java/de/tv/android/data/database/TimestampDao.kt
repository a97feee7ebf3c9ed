package de.tv.android.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TimestampDao {

    /**
     * Returns every stored entry, one per id.
     */
    @Query("SELECT * FROM _last_update")
    suspend fun get(): List<TimestampEntry>

    /**
     * REPLACE overwrites the entry with the same id, so inserting again updates its timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entries: TimestampEntry)
}
