/*
 * Models one lineup entry made of four JSON strings, each defaulting to empty. writeToParcel
 * writes the four strings in field order, and Creator reads them back in that same order.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerLineup(
    @JsonProperty("status") val status: String = "",
    @JsonProperty("position") val position: String = "",
    @JsonProperty("shirt_number") val shirtNumber: String = "",
    @JsonProperty("player") val player: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order status, position, shirtNumber, player must match createFromParcel exactly, since
     * Parcel values carry no names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(position)
        dest.writeString(shirtNumber)
        dest.writeString(player)
    }

    class Creator : Parcelable.Creator<SoccerLineup> {

        /**
         * Each !! relies on writeToParcel having written a non-null string, which the non-null
         * String fields ensure.
         */
        override fun createFromParcel(parcel: Parcel) = SoccerLineup(
            status = parcel.readString()!!,
            position = parcel.readString()!!,
            shirtNumber = parcel.readString()!!,
            player = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SoccerLineup?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoccerLineup> = Creator()
    }
}
