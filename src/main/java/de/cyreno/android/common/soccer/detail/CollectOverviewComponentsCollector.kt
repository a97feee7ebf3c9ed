package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.containers.GameTeamsContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows every game update in the overview's highlights, lineup, pre-game report and check-in.
 */
internal class CollectOverviewComponentsCollector(
    private val fragment: SoccerGameDetailOverviewFragment
) : FlowCollector<GameTeamsContainer> {
    /**
     * Runs on the collector's own context; unlike the table collector, it does not switch to the
     * main thread itself.
     */
    override suspend fun emit(value: GameTeamsContainer) {
        fragment.loadGameDetails(value)
    }
}
