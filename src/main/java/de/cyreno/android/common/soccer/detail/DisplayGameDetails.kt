package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.containers.GameTeamsContainer

/**
 * Highlights and lineup are refreshed on every emission; the check-in item is added only when both
 * teams are real and the fragment is attached.
 */
internal fun SoccerGameDetailOverviewFragment.displayGameDetails(container: GameTeamsContainer) {
    displayHighlights(container)
    displayLineup(container)

    adapter.updateItem(PreGameReportItem(container.game))

    val previousCheckedIn = checkedInTeamId.get()

    // dont show checkin when a team is generic
    if (activity != null && !container.teamA.generic && !container.teamB.generic) {
        checkedInTeamId.set(previousCheckedIn)

        // Share shares the check-in, a team choice checks in (login required)
        adapter.updateItem(
            CheckinItem(
                requireActivity(), container, checkedInTeamId,
                ShareCheckinRunnable(this, container), CheckinResultConsumer(this, container)
            )
        )
    }
}
