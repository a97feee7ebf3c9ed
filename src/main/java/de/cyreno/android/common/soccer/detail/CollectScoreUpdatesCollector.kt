package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Puts the table excerpt of the latest standings into the overview.
 */
internal class CollectScoreUpdatesCollector(
    private val fragment: SoccerGameDetailOverviewFragment
) : FlowCollector<SoccerGameDetailOverviewFragment.TableData> {
    /**
     * Suspends until the main thread has added the table, so the next standings wait for this one.
     */
    override suspend fun emit(value: SoccerGameDetailOverviewFragment.TableData) {
        // The adapter is changed on the main thread only
        withContext(Dispatchers.Main) {
            fragment.addTableLink(value)
        }
    }
}
