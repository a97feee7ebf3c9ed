/*
 * Runnable that writes its team id into the fragment's checked-in team id when run.
 */
package de.cyreno.android.common.soccer.detail

internal class CheckedInTeamIdUpdater(
    private val fragment: SoccerGameDetailOverviewFragment,
    private val teamId: Int
) : Runnable {
    override fun run() {
        fragment.checkedInTeamId.set(teamId)
    }
}
