/*
 * Stores Joda DateTime columns as epoch milliseconds, and null passes through. The zone is
 * dropped, so values read back use the default zone.
 */
package de.tv.android.data.database

import androidx.room.TypeConverter
import org.joda.time.DateTime

object DateTimeConverter {

    @TypeConverter
    @JvmStatic
    fun toTimestamp(time: DateTime?): Long? = time?.millis

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(timestamp: Long?): DateTime? = timestamp?.let { DateTime(it) }
}
