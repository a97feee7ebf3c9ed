/*
 * Holds one substitution entry as four strings, filled by Jackson from JSON and copied between
 * Android components through a Parcel. writeToParcel and the nested Creator must keep the same
 * field order, because a Parcel is read back by position.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerSubstitution(
    @JsonProperty("reason")
    val reason: String = "",
    @JsonProperty("player_out")
    val playerOut: String = "",
    @JsonProperty("player_in")
    val playerIn: String = "",
    @JsonProperty("time")
    val time: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(playerOut)
        parcel.writeString(playerIn)
        parcel.writeString(time)
    }

    class Creator : Parcelable.Creator<SoccerSubstitution> {
        /**
         * Reads the strings in the order writeToParcel wrote them. The !! assertions match the
         * non-null fields that were written.
         */
        override fun createFromParcel(parcel: Parcel) = SoccerSubstitution(
                reason = parcel.readString()!!,
                playerOut = parcel.readString()!!,
                playerIn = parcel.readString()!!,
                time = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SoccerSubstitution>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoccerSubstitution> = Creator()
    }
}
