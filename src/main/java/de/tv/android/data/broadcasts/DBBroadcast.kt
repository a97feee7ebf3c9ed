package de.tv.android.data.broadcasts

import java.time.Instant

/**
 * Not a Room entity. Season, episode counts and duration are non-null Ints, so absent values
 * cannot be null; year and reruntime stay strings.
 */
data class DBBroadcast(
        val id: String?,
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
