package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Tells the ads manager that the overview's items changed, so it places the ad slots again.
 */
internal class CollectAdUpdatesCollector(
    private val fragment: SoccerGameDetailOverviewFragment
) : FlowCollector<SoccerGame> {
    override suspend fun emit(value: SoccerGame) {
        // Adapter updates must run on the main thread. The game itself is not used, and any
        // emission triggers the refresh.
        withContext(Dispatchers.Main) {
            fragment.adsCallback?.notifyDataSetChanged()
        }
    }
}
