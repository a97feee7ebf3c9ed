package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.soccer.data.SoccerTvData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the game's TV and stream links in the overview.
 */
internal class CollectLiveStreamUpdatesCollector(
    private val fragment: SoccerGameDetailOverviewFragment
) : FlowCollector<Pair<SoccerGame, SoccerTvData>> {
    override suspend fun emit(value: Pair<SoccerGame, SoccerTvData>) {
        // A new updater is made for each emission and applied to the game and its TV data.
        GameTvUpdater(fragment)(value)
    }
}
