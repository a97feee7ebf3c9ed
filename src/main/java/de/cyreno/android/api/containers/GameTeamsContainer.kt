/*
 * Carries a game and its two teams through a Parcel as one value. writeToParcel writes game, teamA
 * and teamB in that order, and CREATOR reads them back in the same order, so both orders must
 * change together.
 */
package de.cyreno.android.api.containers

import android.os.Parcel
import android.os.Parcelable
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame

data class GameTeamsContainer(val game: SoccerGame, val teamA: SoccerCompetitionTeam, val teamB: SoccerCompetitionTeam) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GameTeamsContainer> = object : Parcelable.Creator<GameTeamsContainer> {
			override fun createFromParcel(`in`: Parcel): GameTeamsContainer = GameTeamsContainer(
					game  = SoccerGame.CREATOR.createFromParcel(`in`),
					teamA = SoccerCompetitionTeam.CREATOR.createFromParcel(`in`),
					teamB = SoccerCompetitionTeam.CREATOR.createFromParcel(`in`))

			override fun newArray(size: Int): Array<GameTeamsContainer?> = arrayOfNulls(size)
		}
	}

	/**
	 * Zero means no special contents such as file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		game.writeToParcel(dest, flags)
		teamA.writeToParcel(dest, flags)
		teamB.writeToParcel(dest, flags)
	}
}
