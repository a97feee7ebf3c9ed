/*
 * Models a team whose fields Jackson binds from JSON. It can also be built from a
 * SoccerCompetitionTeam and passed through an Android Parcel. Identity rests on id alone: equals
 * and hashCode ignore every other field, so two snapshots of one team with different names or fan
 * counts count as the same entry in sets and maps. writeToParcel and the Creator must agree on
 * field order and types.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class SoccerTeam(
        @JsonProperty("id")
        val id: String = "",
        @JsonProperty("name")
        val name: String = "",
        @JsonProperty("nickname")
        val nickname: String = "",
        @JsonProperty("shortname")
        val shortname: String = "",
        @JsonProperty("show_id")
        val showId: String = "",
        @JsonProperty("fan_count")
        val fanCount: Int = 0,
        @JsonProperty("image_medium_phone")
        val imageMediumPhone: String = "",
        @JsonProperty("image_large_tablet")
        val imageLargeTablet: String = "",
        @JsonProperty("image_medium_tablet")
        val imageMediumTablet: String = "",
        @JsonProperty("image_small_tablet")
        val imageSmallTablet: String = "",
        @JsonProperty("image_small_phone")
        val imageSmallPhone: String = "",
        @JsonProperty("image_large_phone")
        val imageLargePhone: String = "",
        @JsonProperty("country")
        val country: String = "",
        @JsonProperty("updated_at")
        val updatedAt: DateTime = DateTime(0L)
) : ApiModel(), Parcelable {

    /**
     * Copies the competition entry field by field, with teamId becoming id. Arguments are
     * positional, so their order must follow the primary constructor's parameters.
     */
    constructor(team: SoccerCompetitionTeam) : this(
            team.teamId,
            team.name,
            team.nickname,
            team.shortname,
            team.showId,
            team.fanCount,
            team.imageMediumPhone,
            team.imageLargeTablet,
            team.imageMediumTablet,
            team.imageSmallTablet,
            team.imageSmallPhone,
            team.imageLargePhone,
            team.country,
            team.updatedAt)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(nickname)
            writeString(shortname)
            writeString(showId)
            writeInt(fanCount)
            writeString(imageMediumPhone)
            writeString(imageLargeTablet)
            writeString(imageMediumTablet)
            writeString(imageSmallTablet)
            writeString(imageSmallPhone)
            writeString(imageLargePhone)
            writeString(country)
            // The timestamp travels only as epoch milliseconds, so its time zone is dropped. The
            // reader rebuilds it with DateTime(long), which uses the default zone.
            writeLong(updatedAt.millis)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check also rejects null, because null?.javaClass is null.
        if (other?.javaClass != javaClass) return false

        other as SoccerTeam

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id to stay consistent with equals. For example, two teams with id "7" but
     * different fanCount values collapse into one set entry.
     */
    override fun hashCode() = id.hashCode()

    class Creator : Parcelable.Creator<SoccerTeam> {

        // Reads by position in writeToParcel's order. The Int in sixth place and the final Long
        // must line up with writeInt and writeLong, or every later value shifts.
        override fun createFromParcel(source: Parcel): SoccerTeam {
            return SoccerTeam(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    DateTime(source.readLong())
            )
        }

        override fun newArray(size: Int): Array<SoccerTeam?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SoccerTeam> = Creator()
    }
}
