/*
 * Carries the goals of both teams of a game, bound to the JSON keys team_A and team_B, and
 * flattens them into a Parcel so they can be rebuilt on the other side.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerGameGoal(
        @JsonProperty("team_A") override val teamA: List<SoccerGoal> = listOf(),
        @JsonProperty("team_B") override val teamB: List<SoccerGoal> = listOf()
) : SoccerTeamsWrapper<SoccerGoal>(teamA, teamB), Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(teamA.size)
		teamA.forEach { it.writeToParcel(dest, flags) }
		dest.writeInt(teamB.size)
		teamB.forEach { it.writeToParcel(dest, flags) }
	}

	companion object CREATOR : Parcelable.Creator<SoccerGameGoal> {
		override fun createFromParcel(parcel: Parcel): SoccerGameGoal {
			// A count of zero reads no elements and yields an empty list.
			val sizeTeamA = parcel.readInt()
			val teamA: MutableList<SoccerGoal> = mutableListOf()
			// Each SoccerGoal read must consume exactly what its writeToParcel wrote, or the team
			// B count below would be read from the wrong position.
			repeat(sizeTeamA) {
				teamA.add(SoccerGoal.CREATOR.createFromParcel(parcel))
			}
			val sizeTeamB = parcel.readInt()
			val teamB: MutableList<SoccerGoal> = mutableListOf()
			repeat(sizeTeamB) {
				teamB.add(SoccerGoal.CREATOR.createFromParcel(parcel))
			}
			return SoccerGameGoal(teamA, teamB)
		}

		override fun newArray(size: Int): Array<SoccerGameGoal?> = arrayOfNulls(size)
	}

}
