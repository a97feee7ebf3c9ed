/*
 * Groups the penalty shootout shots of both teams, mapped from the JSON keys team_A and team_B,
 * and makes the pair transferable through an Android Parcel. Both lists are also handed to
 * SoccerTeamsWrapper.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerGamePenaltyShootoutShot(
        @JsonProperty("team_A") override val teamA: List<SoccerPenaltyShootoutShot> = listOf(),
        @JsonProperty("team_B") override val teamB: List<SoccerPenaltyShootoutShot> = listOf()
) : SoccerTeamsWrapper<SoccerPenaltyShootoutShot>(teamA, teamB), Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Shots are written in list order, so their sequence survives the round trip.
		dest.writeInt(teamA.size)
		teamA.forEach { it.writeToParcel(dest, flags) }
		dest.writeInt(teamB.size)
		teamB.forEach { it.writeToParcel(dest, flags) }
	}

	companion object CREATOR : Parcelable.Creator<SoccerGamePenaltyShootoutShot> {
		override fun createFromParcel(parcel: Parcel): SoccerGamePenaltyShootoutShot {
			// Fresh mutable lists are built and passed to the constructor, so the read object
			// shares no list with the written one.
			val sizeTeamA = parcel.readInt()
			val teamA: MutableList<SoccerPenaltyShootoutShot> = mutableListOf()
			repeat(sizeTeamA) {
				teamA.add(SoccerPenaltyShootoutShot.CREATOR.createFromParcel(parcel))
			}
			val sizeTeamB = parcel.readInt()
			val teamB: MutableList<SoccerPenaltyShootoutShot> = mutableListOf()
			repeat(sizeTeamB) {
				teamB.add(SoccerPenaltyShootoutShot.CREATOR.createFromParcel(parcel))
			}
			return SoccerGamePenaltyShootoutShot(teamA, teamB)
		}

		override fun newArray(size: Int): Array<SoccerGamePenaltyShootoutShot?> = arrayOfNulls(size)
	}

}
