package de.tv.android.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TimestampDao {

    /**
     * Returns the entry of the channel cache, or null before its first refresh.
     */
    @Query("SELECT * FROM timestamps WHERE id = 'epg_channels'")
    suspend fun get(): TimestampEntry?

    /**
     * REPLACE overwrites the entry with the same id, so inserting again updates its timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entries: TimestampEntry)
}
