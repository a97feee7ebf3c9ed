/*
 * Room row in timestamps, keyed by a string id and holding a Long timestamp.
 */
package de.tv.android.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "timestamps")
data class TimestampEntry(
    @PrimaryKey @JvmField val id: String,
    @JvmField val timestamp: Long,
)
