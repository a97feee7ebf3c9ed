package de.cyreno.android.common.soccer.detail

import com.google.android.material.snackbar.Snackbar

import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.liveevents.R

import java8.util.concurrent.CompletableFuture
import java8.util.function.Consumer

/**
 * Handles the team id chosen for a check-in. Logged-in users get a check-in for 0 or one of the
 * game's two teams, and any other id yields a failed future. Logged-out users get a login prompt.
 */
internal class CheckinResultConsumer(
    private val fragment: SoccerGameDetailOverviewFragment,
    private val container: GameTeamsContainer
) : Consumer<Int> {
    override fun accept(teamId: Int) {
        val game = container.game
        val actingUser = fragment.actingUser
        if (actingUser.isLoggedIn) {
            val checkinManager = fragment.checkinManager
            // 0 is a neutral check-in, otherwise the id has to be one of the two teams
            val checkin = when (teamId) {
                0, game.teamAId, game.teamBId -> checkinManager.checkin(game, teamId)
                else -> CompletableFuture.failedFuture<Void>(IllegalArgumentException("invalid team id $teamId"))
            }
            // Both follow-up steps run only if the check-in completes normally. A failed future
            // skips the state update and the local save.
            checkin.thenRun(CheckedInTeamIdUpdater(fragment, teamId)).thenRun(SaveCheckinGameRunnable(fragment, game, teamId))
        } else {
            // -1 matches neither team nor the neutral id 0, so no team counts as checked in. The id
            // is mostly -1 already, so the change is announced to clear the tick of the tap.
            fragment.checkedInTeamId.set(-1)
            fragment.checkedInTeamId.notifyChange()
            Snackbar.make(fragment.layout.list, R.string.soccer_checkin_login_required, Snackbar.LENGTH_LONG)
                .setAction(R.string.lbl_login, LoginClickListener(fragment))
                .show()
        }
    }
}
