/*
 * A broadcast record with a start and end time, mapped to JSON by Jackson and passed between
 * Android components as a Parcelable. Identity rests on the id alone, both for equals and
 * hashCode, while sorting uses the start time. The time helpers build a Joda Interval from
 * starttime and endtime to test overlap with a given moment or span. They also report how far a
 * running broadcast has progressed. MultiWrapper carries a list of broadcasts under one
 * "broadcast" key.
 */
package de.cyreno.android.api.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Interval
import kotlin.math.roundToInt

@Parcelize
data class Broadcast(
    // Release
    @JsonProperty("id") val id: String = "",
    @JsonProperty("endtime") val endtime: DateTime = DateTime(),
    @JsonProperty("starttime") val starttime: DateTime = DateTime(),
    @JsonProperty("season") val season: Int = 0,
    @JsonProperty("total_episodes") val totalEpisodes: Int = 0,
    @JsonProperty("duration") val duration: Int = 0,
    @JsonProperty("episode_number") val episodeNumber: Int = 0,
    @JsonProperty("episode_title") val episodeTitle: String = "",
    @JsonProperty("show_id") val showId: String = "",
    @JsonProperty("channel_id") val channelId: String = "",
    @JsonProperty("title") val title: String = "",

    // Additional info
    @JsonProperty("reruntime") val reruntime: String = "",
    @JsonProperty("channel_name") val channelName: String = "",
    @JsonProperty("description") val description: String = "",
    @JsonProperty("images") val images: List<String> = emptyList(),
    @JsonProperty("charakter") val charakter: String = "",
    @JsonProperty("category") val category: String = "",
    @JsonProperty("country") val country: String = "",
    @JsonProperty("year") val year: String = "",
    @JsonProperty("is_hero") val isHero: Boolean = false,
    @JsonProperty("is_tipp") val isTipp: Boolean = false,
    @JsonProperty("show_image_atv") val showImageLarge: String = "",
    @JsonDeserialize(using = Persons.CFPersonsDeserializer::class)
    @JsonSerialize(using = Persons.CFPersonsSerializer::class)
    @JsonProperty
    val persons: Persons = Persons()
) : ApiModel(), Parcelable, Comparable<Broadcast> {

    // Only id is compared, so two instances that differ in every other field are still equal; the
    // exact class check means subclasses never equal a Broadcast.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> id == (other as Broadcast).id
        }
    }

    override fun hashCode(): Int = id.hashCode()

    val fullTitle: String
        get() = when {
            // Example: title "News" with episodeTitle "Late" gives "News: Late"; an empty
            // episodeTitle gives just "News".
            episodeTitle.isNotEmpty() -> "$title: $episodeTitle"
            else -> title
        }

    // Helper methods that determine data to show
    val broadcastImage: String?
        get() = if (images.isNotEmpty()) images[0] else null

    // True when this broadcast's span covers the whole given interval, or the given interval holds
    // this broadcast's start or end; an endtime before starttime makes the Interval constructor
    // throw, which yields false.
    fun runsDuringInterval(interval: Interval): Boolean {
        try {
            val scheduledBroadcastInterval = Interval(starttime, endtime)
            return scheduledBroadcastInterval.contains(interval) || interval.contains(scheduledBroadcastInterval.end) || interval.contains(scheduledBroadcastInterval.start)
        } catch (e: Exception) {
        }

        return false
    }

    fun runsDuringTime(time: DateTime): Boolean {
        // Joda's contains includes the start instant and excludes the end; unlike the interval
        // check, an endtime before starttime throws here.
        return Interval(starttime, endtime).contains(time)
    }

    fun runsDuringTime(time: Long): Boolean {
        return this.runsDuringTime(DateTime(time))
    }

    @get:JsonIgnore
    val runningBroadcastPercentage: Int
        get() {
            val now = System.currentTimeMillis()

            val start = starttime.millis
            val end = endtime.millis

            var answer = 0
            // Yields 0 before the start or when duration is 0, and 100 at or after the end;
            // example: 30 whole minutes elapsed with duration 60 gives 30 / 60 * 100 = 50.
            if (now > start && duration != 0) {
                if (now >= end) {
                    answer = 100
                } else {
                    // Integer division truncates the elapsed time to whole minutes before the
                    // ratio is taken.
                    val ratio = ((System.currentTimeMillis() - start) / 1000 / 60).toInt()
                    val done = ratio.toFloat() / duration.toFloat() * 100f
                    answer = done.roundToInt()
                }
            }
            return answer
        }

    // Sorting uses starttime alone, so two broadcasts with different ids starting together compare
    // as 0.
    override fun compareTo(other: Broadcast): Int {
        return starttime.compareTo(other.starttime)
    }

    @get:JsonIgnore
    val bestAvailableShowImage: String?
        get() = broadcastImage

    data class MultiWrapper(
        @JsonProperty
        val broadcast: List<Broadcast>
    ) : ApiModel()
}
