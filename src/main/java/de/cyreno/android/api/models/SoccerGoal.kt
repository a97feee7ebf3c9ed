/*
 * Models one goal parsed from JSON, using SoccerGame's serializer pair to convert the period and
 * adding a derived own-goal flag. writeToParcel writes five strings in a fixed order, and Creator
 * reads them back in that order, turning the period name back into the enum.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

data class SoccerGoal(
    @JsonProperty("period") @JsonSerialize(using = SoccerGame.Companion.GamePeriodSerializer::class) @JsonDeserialize(using = SoccerGame.Companion.GamePeriodDeserializer::class) val period: SoccerGame.Period = SoccerGame.Period.Unknown,
    @JsonProperty("player") val player: String = "",
    @JsonProperty("score") val score: String = "",
    @JsonProperty("time") val time: String = "",
    @JsonProperty("type") val type: String = ""
) : Parcelable {

    /**
     * Derived from type and skipped by Jackson. A type of "own" or "OWN" also counts because case
     * is ignored, and the empty default gives false. It is not parcelled, because the constructor
     * recomputes it.
     */
    @JsonIgnore
    val isOwnGoal = TYPE_OWN_GOAL.equals(type, ignoreCase = true)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by enum name, which createFromParcel passes to valueOf; a name that matches no
        // Period constant throws when it is read.
        dest.writeString(period.name)
        dest.writeString(player)
        dest.writeString(score)
        dest.writeString(time)
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<SoccerGoal> {

        /**
         * Reads in exactly the order writeToParcel wrote. Each !! holds because every field
         * written is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel) = SoccerGoal(
            period = SoccerGame.Period.valueOf(parcel.readString()!!),
            player = parcel.readString()!!,
            score = parcel.readString()!!,
            time = parcel.readString()!!,
            type = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SoccerGoal?>(size)
    }

    companion object {
        private const val TYPE_OWN_GOAL = "Own"

        @JvmField
        val CREATOR: Parcelable.Creator<SoccerGoal> = Creator()
    }
}
