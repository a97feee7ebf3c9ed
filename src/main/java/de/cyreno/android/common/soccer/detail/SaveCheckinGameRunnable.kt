package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules

import org.joda.time.DateTime

internal class SaveCheckinGameRunnable(
    private val fragment: SoccerGameDetailOverviewFragment,
    private val game: SoccerGame,
    private val teamId: Int
) : Runnable {
    /**
     * Example: teamA 7, teamB 9, teamId 9 with counts 3/5/2 gives 3/6/2. An id matching neither
     * team and not 0 changes no count but still updates updatedAt.
     */
    override fun run() {
        // Counts the new check-in into the locally stored game
        val newGame = game.copy(
            proTeamACheckins = if (game.teamAId == teamId) game.proTeamACheckins + 1 else game.proTeamACheckins,
            proTeamBCheckins = if (game.teamBId == teamId) game.proTeamBCheckins + 1 else game.proTeamBCheckins,
            neutralCheckins = if (teamId == 0) game.neutralCheckins + 1 else game.neutralCheckins,
            updatedAt = DateTime()
        )
        // requireActivity throws if the fragment is no longer attached when the check-in
        // completes.
        fragment.requireActivity().getModules().getRepositories().soccerGames.saveGame(newGame)
    }
}
