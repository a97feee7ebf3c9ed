/*
 * Holds the per-team card lists of one game, read from the JSON keys team_A and team_B, and moves
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on one
 * layout: first team A's count and elements, then the same for team B.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SoccerGameCard(
        @JsonProperty("team_A") override val teamA: List<SoccerCard> = listOf(),
        @JsonProperty("team_B") override val teamB: List<SoccerCard> = listOf()
) : SoccerTeamsWrapper<SoccerCard>(teamA, teamB), Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The count tells createFromParcel where team A ends. For example, two cards for A and
		// none for B give the layout 2, card, card, 0.
		dest.writeInt(teamA.size)
		teamA.forEach { it.writeToParcel(dest, flags) }
		dest.writeInt(teamB.size)
		teamB.forEach { it.writeToParcel(dest, flags) }
	}

	companion object CREATOR : Parcelable.Creator<SoccerGameCard> {
		override fun createFromParcel(parcel: Parcel): SoccerGameCard {
			val sizeTeamA = parcel.readInt()
			val teamA: MutableList<SoccerCard> = mutableListOf()
			repeat(sizeTeamA) {
				teamA.add(SoccerCard.CREATOR.createFromParcel(parcel))
			}
			val sizeTeamB = parcel.readInt()
			val teamB: MutableList<SoccerCard> = mutableListOf()
			repeat(sizeTeamB) {
				teamB.add(SoccerCard.CREATOR.createFromParcel(parcel))
			}
			return SoccerGameCard(teamA, teamB)
		}

		override fun newArray(size: Int): Array<SoccerGameCard?> = arrayOfNulls(size)
	}

}
