package de.tv.android.data.broadcasts

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Season, episode counts and duration are non-null Ints, so absent values
 * cannot be null; year and reruntime stay strings.
 */
@Entity(tableName = "epg_broadcasts", indices = [Index("pagingKey")])
data class DBBroadcast(
        @PrimaryKey val id: String?,
        val endtime: Instant?,
        val starttime: Instant?,
        val season: Int,
        val totalEpisodes: Int,
        val duration: Int,
        val episodeNumber: Int,
        val episodeTitle: String?,
        val showId: String?,
        val channelId: String?,
        val title: String?,
        val reruntime: String?,
        val channelName: String?,
        val description: String?,
        val images: List<String>?,
        val charakter: String?,
        val category: String?,
        val country: String?,
        val year: String?,
        val isHero: Boolean,
        val isTipp: Boolean,
        val persons: List<Any>?,
        val pagingKey: String?,
        val showImageLarge: String?
)
