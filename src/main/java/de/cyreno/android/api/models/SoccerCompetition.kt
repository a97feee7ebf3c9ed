/*
 * A soccer competition record that Jackson fills from snake_case JSON keys and that Android can
 * pass between components as a Parcelable. Identity rests on id alone, so two records with the
 * same id but different names or dates compare equal and share a hash bucket. writeToParcel and
 * the CREATOR's createFromParcel must handle fields in exactly the same order and encoding:
 * booleans as 0/1 ints, DateTimes as epoch milliseconds, and maps and sets as a count followed by
 * their entries. The derived endTime and timePeriod are kept out of JSON.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * The String properties have no defaults, so every constructor call must supply them, and the
 * parcel reader turns a null for any of them into an exception through !!.
 */
data class SoccerCompetition(
        @JsonProperty("id")
        val id: Int = 0,
        @JsonProperty("season_id")
        val seasonId: Int = 0,
        @JsonProperty("opta_competition_id")
        val optaCompetitionId: Int = 0,
        @JsonProperty("competition_name")
        val competitionName: String,
        @JsonProperty("top_team_relegation_count")
        val topTeamRelegationCount: Int = 0,
        @JsonProperty("bottom_team_relegation_count")
        val bottomTeamRelegationCount: Int = 0,
        @JsonProperty("top_team_count")
        val topTeamCount: Int = 0,
        @JsonProperty("in_standings")
        val inStandings: Boolean = false,
        @JsonProperty("color")
        val color: String,
        @JsonProperty("gameday_count")
        val gamedayCount: Int = 0,
        @JsonProperty("bottom_team_count")
        val bottomTeamCount: Int = 0,
        @JsonProperty("in_my_team")
        val inMyTeam: Boolean = false,
        @JsonProperty("group_count")
        val groupCount: Int = 0,
        @JsonProperty("is_visible")
        val isVisible: Boolean = false,
        @JsonProperty("competition_type")
        val competitionType: String,
        @JsonProperty("position")
        val position: Int = 0,
        @JsonProperty("ranking_hint")
        val rankingHint: String,
        @JsonProperty("gameday_short_titles")
        val gamedayShortTitles: Map<String, String> = emptyMap<String, String>(),
        @JsonProperty("gameday_titles")
        val gamedayTitles: Map<String, String> = emptyMap<String, String>(),
        @JsonProperty("earliest_game_at")
        val earliestGameAt: DateTime = DateTime(0L),
        @JsonProperty("latest_game_at")
        val latestGameAt: DateTime = DateTime(0L),
        @JsonProperty("image_small_phone_white")
        val imageSmallPhoneWhite: String,
        @JsonProperty("image_medium_phone_gray")
        val imageMediumPhoneGray: String,
        @JsonProperty("image_small_phone_gray")
        val imageSmallPhoneGray: String,
        @JsonProperty("image_medium_phone_white")
        val imageMediumPhoneWhite: String,
        @JsonProperty("image_large_phone_gray")
        val imageLargePhoneGray: String,
        @JsonProperty("image_large_phone_white")
        val imageLargePhoneWhite: String,
        @JsonProperty("in_team_pushes")
        val inTeamPushes: Boolean = false,
        @JsonProperty("in_apps")
        val inApps: Set<String> = emptySet())
    : Parcelable {
    // Replaces the data class's all-field equality with a check on class and id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe call makes a null other give a null class, which differs from this class, so
        // null returns false.
        if (SoccerCompetition::class.java != other?.javaClass) return false
        other as SoccerCompetition
        if (id != other.id) return false
        return true
    }

    // Returning the id keeps the hash consistent with equals, which also looks only at id.
    override fun hashCode(): Int {
        return id
    }

    /**
     * Start of the day after the latest game; a game at 20:00 on the 3rd gives 00:00 on the 4th,
     * in the value's own zone.
     */
    @get:JsonIgnore
    val endTime: DateTime
        get() = latestGameAt.withTimeAtStartOfDay().plusDays(1)

    /**
     * From the earliest game to the end of the day of the latest one.
     */
    @get:JsonIgnore
    val timePeriod: Interval
        get() = Interval(earliestGameAt, endTime)

    // Nothing here is a file descriptor, so no content flags are reported.
    override fun describeContents(): Int = 0

    // The order of these writes is a contract with createFromParcel; moving or adding a field on
    // one side only shifts every later read and corrupts the object.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeInt(seasonId)
        writeInt(optaCompetitionId)
        writeString(competitionName)
        writeInt(topTeamRelegationCount)
        writeInt(bottomTeamRelegationCount)
        writeInt(topTeamCount)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as any nonzero
        // value meaning true.
        writeInt(if (inStandings) 1 else 0)
        writeString(color)
        writeInt(gamedayCount)
        writeInt(bottomTeamCount)
        writeInt(if (inMyTeam) 1 else 0)
        writeInt(groupCount)
        writeInt(if (isVisible) 1 else 0)
        writeString(competitionType)
        writeInt(position)
        writeString(rankingHint)
        // The size prefix tells the reader how many pairs follow; a map of 3 entries writes the
        // int 3 and then six strings, key before value.
        writeInt(gamedayShortTitles.size)
        for ((key, value) in gamedayShortTitles) {
            writeString(key)
            writeString(value)
        }
        writeInt(gamedayTitles.size)
        for ((key, value) in gamedayTitles) {
            writeString(key)
            writeString(value)
        }
        // Only the instant is written, not the zone, so the reader's DateTime(long) rebuilds the
        // same moment in the default zone.
        writeLong(earliestGameAt.millis)
        writeLong(latestGameAt.millis)
        writeString(imageSmallPhoneWhite)
        writeString(imageMediumPhoneGray)
        writeString(imageSmallPhoneGray)
        writeString(imageMediumPhoneWhite)
        writeString(imageLargePhoneGray)
        writeString(imageLargePhoneWhite)
        writeInt(if (inTeamPushes) 1 else 0)
        // The set is written as its size followed by each element in the set's iteration order.
        writeInt(inApps.size)
        for (value in inApps) {
            writeString(value)
        }
    }

    // Wraps a response body whose competitions property holds the list, and is empty when
    // constructed without arguments.
    data class ListWrapper(@JsonProperty val competitions: List<SoccerCompetition> = emptyList()) : ApiModel()

    // Naming the companion CREATOR exposes the static CREATOR field that Android's parcel
    // machinery looks up on Parcelable classes.
    companion object CREATOR : Parcelable.Creator<SoccerCompetition> {
        override fun createFromParcel(parcel: Parcel): SoccerCompetition {
            return SoccerCompetition(
                    id = parcel.readInt(),
                    seasonId = parcel.readInt(),
                    optaCompetitionId = parcel.readInt(),
                    competitionName = parcel.readString()!!,
                    topTeamRelegationCount = parcel.readInt(),
                    bottomTeamRelegationCount = parcel.readInt(),
                    topTeamCount = parcel.readInt(),
                    inStandings = parcel.readInt() != 0,
                    color = parcel.readString()!!,
                    gamedayCount = parcel.readInt(),
                    bottomTeamCount = parcel.readInt(),
                    inMyTeam = parcel.readInt() != 0,
                    groupCount = parcel.readInt(),
                    isVisible = parcel.readInt() != 0,
                    competitionType = parcel.readString()!!,
                    position = parcel.readInt(),
                    rankingHint = parcel.readString()!!,
                    gamedayShortTitles = mutableMapOf<String, String>().apply {
                        // The count read first was written by writeToParcel; Kotlin evaluates
                        // arguments left to right, so the first readString is the key and the
                        // second is its value.
                        repeat(parcel.readInt()) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    },
                    gamedayTitles = mutableMapOf<String, String>().apply {
                        repeat(parcel.readInt()) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    },
                    earliestGameAt = DateTime(parcel.readLong()),
                    latestGameAt = DateTime(parcel.readLong()),
                    imageSmallPhoneWhite = parcel.readString()!!,
                    imageMediumPhoneGray = parcel.readString()!!,
                    imageSmallPhoneGray = parcel.readString()!!,
                    imageMediumPhoneWhite = parcel.readString()!!,
                    imageLargePhoneGray = parcel.readString()!!,
                    imageLargePhoneWhite = parcel.readString()!!,
                    inTeamPushes = parcel.readInt() != 0,
                    inApps = mutableSetOf<String>().apply {
                        // Reads the element count, then that many strings, into a new mutable set.
                        repeat(parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    }
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, for parcels that hold arrays
         * of these records.
         */
        override fun newArray(size: Int): Array<SoccerCompetition?> {
            return arrayOfNulls(size)
        }
    }
}
