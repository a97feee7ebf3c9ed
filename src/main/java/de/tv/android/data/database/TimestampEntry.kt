package de.tv.android.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per id, holding a timestamp as a raw Long.
 */
@Entity(tableName = "_last_update")
data class TimestampEntry(
    @PrimaryKey val id: String,
    val timestamp: Long,
)
