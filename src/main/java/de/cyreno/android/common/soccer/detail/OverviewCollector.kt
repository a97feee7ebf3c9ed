/*
 * While the fragment is at least STARTED, joins the view model's game, competition and competition
 * teams through combineTableData. It drops null results and data that TableDataItemAdapter treats
 * as unchanged, then adds a table link on the main thread.
 */
package de.cyreno.android.common.soccer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.tv.android.data.arch.distinctUntilUpdated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class OverviewCollector(private val fragment: SoccerGameDetailOverviewFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // combine emits only after all three flows have emitted once, and collectLatest
            // cancels an unfinished addTableLink when newer data arrives.
            combine(
                fragment.viewModel.game,
                fragment.viewModel.competition,
                fragment.viewModel.competitionTeams,
                ::combineTableData
            ).filterNotNull().distinctUntilUpdated(TableDataItemAdapter()).collectLatest { data ->
                withContext(Dispatchers.Main) {
                    fragment.addTableLink(data)
                }
            }
        }
    }
}
