/*
 * Wraps the lineups of both teams, filled from the JSON keys team_A and team_B with empty lists
 * when a key is missing, and serialises them to a Parcel. Reading repeats the write order exactly:
 * team A's count and entries first, then team B's.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerGameLineup(
        @JsonProperty("team_A") override val teamA: List<SoccerLineup> = listOf(),
        @JsonProperty("team_B") override val teamB: List<SoccerLineup> = listOf()
) : SoccerTeamsWrapper<SoccerLineup>(teamA, teamB), Parcelable {

	/**
	 * Returning 0 declares that the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(teamA.size)
		teamA.forEach { it.writeToParcel(dest, flags) }
		dest.writeInt(teamB.size)
		teamB.forEach { it.writeToParcel(dest, flags) }
	}

	companion object CREATOR : Parcelable.Creator<SoccerGameLineup> {
		override fun createFromParcel(parcel: Parcel): SoccerGameLineup {
			val sizeTeamA = parcel.readInt()
			val teamA: MutableList<SoccerLineup> = mutableListOf()
			repeat(sizeTeamA) {
				teamA.add(SoccerLineup.CREATOR.createFromParcel(parcel))
			}
			val sizeTeamB = parcel.readInt()
			val teamB: MutableList<SoccerLineup> = mutableListOf()
			repeat(sizeTeamB) {
				teamB.add(SoccerLineup.CREATOR.createFromParcel(parcel))
			}
			return SoccerGameLineup(teamA, teamB)
		}

		/**
		 * Only allocates a null-filled array of the requested size for the Parcelable framework.
		 */
		override fun newArray(size: Int): Array<SoccerGameLineup?> = arrayOfNulls(size)
	}

}
