/*
 * Holds each team's substitution list, read from the JSON keys team_A and team_B and handed on to
 * SoccerTeamsWrapper. For a Parcel, each list is written as its size followed by its elements, and
 * Creator reads them back in that same order.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerGameSubstitution(
    @JsonProperty("team_A") override val teamA: List<SoccerSubstitution> = emptyList(),
    @JsonProperty("team_B") override val teamB: List<SoccerSubstitution> = emptyList()
) : SoccerTeamsWrapper<SoccerSubstitution>(teamA, teamB), Parcelable {

    override fun describeContents() = 0

    /**
     * Writes a count before each list so the reader knows how many SoccerSubstitution entries to
     * read before moving on; for example, two and one entries produce 2, s, s, 1, s.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(teamA.size)
        teamA.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(teamB.size)
        teamB.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<SoccerGameSubstitution> {

        /**
         * List builds its elements in index order, so each readInt is followed by exactly that
         * many element reads before teamB's count is read.
         */
        override fun createFromParcel(parcel: Parcel) = SoccerGameSubstitution(
            teamA = List(parcel.readInt()) { SoccerSubstitution.CREATOR.createFromParcel(parcel) },
            teamB = List(parcel.readInt()) { SoccerSubstitution.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<SoccerGameSubstitution?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoccerGameSubstitution> = Creator()
    }
}
