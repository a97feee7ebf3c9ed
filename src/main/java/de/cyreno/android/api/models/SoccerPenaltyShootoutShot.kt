/*
 * Models a single penalty shootout attempt from JSON, with a derived scored flag. Creator
 * round-trips player and then outcome through a Parcel.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerPenaltyShootoutShot(
    @JsonProperty("player") val player: String = "",
    @JsonProperty("outcome") val outcome: String = ""
) : Parcelable {

    /**
     * True only when outcome equals SCORED ignoring case, so "scored" counts while the empty
     * default gives false. Jackson ignores it, and the Parcel omits it because the constructor
     * recomputes it.
     */
    @JsonIgnore
    val scored = OUTCOME_SCORED.equals(outcome, ignoreCase = true)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(player)
        dest.writeString(outcome)
    }

    class Creator : Parcelable.Creator<SoccerPenaltyShootoutShot> {

        /**
         * Reads player before outcome to mirror the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = SoccerPenaltyShootoutShot(
            player = parcel.readString()!!,
            outcome = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SoccerPenaltyShootoutShot?>(size)
    }

    companion object {
        private const val OUTCOME_SCORED = "SCORED"

        @JvmField
        val CREATOR: Parcelable.Creator<SoccerPenaltyShootoutShot> = Creator()
    }
}
