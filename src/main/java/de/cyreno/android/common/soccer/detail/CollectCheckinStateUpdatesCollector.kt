package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the team the user checked in for.
 */
internal class CollectCheckinStateUpdatesCollector(
    private val fragment: SoccerGameDetailOverviewFragment
) : FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        // Failures are passed on as well, and the fragment decides how to show them.
        fragment.collectCheckedInTeam(value)
    }
}
