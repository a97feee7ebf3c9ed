/*
 * Holds one soccer team's entry in a competition, mapped from JSON by Jackson through the given
 * property names, and passes it between Android components as a Parcelable. Every property has a
 * default, so a JSON object that lacks some keys still maps. writeToParcel and
 * Creator.createFromParcel have to handle the fields in the same order and with the same types.
 * Equality and hashing look only at id, so two snapshots of one team with different points or
 * positions count as equal.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class SoccerCompetitionTeam(
    @JsonProperty(value = "id")
    val id: String = "",
    @JsonProperty(value = "team_id")
    val teamId: String = "",
    @JsonProperty(value = "competition")
    val competition: String = "",
    @JsonProperty(value = "name")
    val name: String = "",
    @JsonProperty(value = "nickname")
    val nickname: String = "",
    @JsonProperty(value = "shortname")
    val shortname: String = "",
    @JsonProperty(value = "show_id")
    val showId: String = "",
    @JsonProperty(value = "group")
    val group: String = "",
    @JsonProperty(value = "goals_got")
    val goalsGot: Int = 0,
    @JsonProperty(value = "fan_count")
    val fanCount: Int = 0,
    @JsonProperty(value = "games_played")
    val gamesPlayed: Int = 0,
    @JsonProperty(value = "image_medium_phone")
    val imageMediumPhone: String = "",
    @JsonProperty(value = "image_large_tablet")
    val imageLargeTablet: String = "",
    @JsonProperty(value = "image_medium_tablet")
    val imageMediumTablet: String = "",
    @JsonProperty(value = "image_small_tablet")
    val imageSmallTablet: String = "",
    @JsonProperty(value = "image_small_phone")
    val imageSmallPhone: String = "",
    @JsonProperty(value = "is_playing")
    val isPlaying: Boolean = false,
    @JsonProperty(value = "country")
    val country: String = "",
    @JsonProperty(value = "image_large_phone")
    val imageLargePhone: String = "",
    @JsonProperty(value = "points")
    val points: Int = 0,
    @JsonProperty(value = "goals_shot")
    val goalsShot: Int = 0,
    @JsonProperty(value = "position")
    val position: Int = 0,
    @JsonProperty(value = "external_id")
    val externalId: String = "",
    @JsonProperty(value = "updated_at")
    val updatedAt: DateTime = DateTime(0),
    @JsonProperty(value = "generic")
    val generic: Boolean = false
) : ApiModel(), Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Teams are identified by their id only
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // When other is null, other?.javaClass is null, which never equals the class, so null
        // gives false without a separate check.
        if (SoccerCompetitionTeam::class.java != other?.javaClass)
            return false

        other as SoccerCompetitionTeam

        if (id != other.id)
            return false

        return true
    }

    // Uses only id, to stay consistent with equals; a HashSet of teams therefore keeps one entry
    // per id, even when other fields differ.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // This hand-written version replaces the one a data class generates, so a new property must be
    // added here by hand to appear in the output.
    override fun toString(): String {
        return "SoccerCompetitionTeam(id=$id, teamId=$teamId, competition=$competition, name=$name, nickname=$nickname, shortname=$shortname, showId=$showId, group=$group, goalsGot=$goalsGot, fanCount=$fanCount, gamesPlayed=$gamesPlayed, imageMediumPhone=$imageMediumPhone, imageLargeTablet=$imageLargeTablet, imageMediumTablet=$imageMediumTablet, imageSmallTablet=$imageSmallTablet, imageSmallPhone=$imageSmallPhone, isPlaying=$isPlaying, country=$country, imageLargePhone=$imageLargePhone, points=$points, goalsShot=$goalsShot, position=$position, externalId=$externalId, updatedAt=$updatedAt, generic=$generic)"
    }

    // The write order here defines the parcel layout: eight strings, three ints, five strings, a
    // boolean, two strings, three ints, a string, a long and a boolean.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(teamId)
        parcel.writeString(competition)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(shortname)
        parcel.writeString(showId)
        parcel.writeString(group)
        parcel.writeInt(goalsGot)
        parcel.writeInt(fanCount)
        parcel.writeInt(gamesPlayed)
        parcel.writeString(imageMediumPhone)
        parcel.writeString(imageLargeTablet)
        parcel.writeString(imageMediumTablet)
        parcel.writeString(imageSmallTablet)
        parcel.writeString(imageSmallPhone)
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0; the
        // reader maps any nonzero value back to true.
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(country)
        parcel.writeString(imageLargePhone)
        parcel.writeInt(points)
        parcel.writeInt(goalsShot)
        parcel.writeInt(position)
        parcel.writeString(externalId)
        // Only the epoch milliseconds are stored, not the time zone, so the rebuilt DateTime is
        // the same instant in the device's default zone.
        parcel.writeLong(updatedAt.millis)
        parcel.writeInt(if (generic) 1 else 0)
    }

    class Creator : Parcelable.Creator<SoccerCompetitionTeam> {
        /**
         * Arguments are positional and must follow both the constructor order and the order of
         * writeToParcel. Each !! throws if the parcel yields a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): SoccerCompetitionTeam {
            return SoccerCompetitionTeam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                DateTime(parcel.readLong()),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the parcel framework a typed array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<SoccerCompetitionTeam?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoccerCompetitionTeam> = Creator()
    }
}
