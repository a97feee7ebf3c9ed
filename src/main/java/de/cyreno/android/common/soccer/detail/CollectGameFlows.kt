/*
 * Turns the view model's game and team flows into detail loads for each non-null combined
 * container.
 */
package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SoccerGameDetailOverviewFragment.collectGameFlows() {
    val game = viewModel.game
    val teamA = viewModel.teamA
    val teamB = viewModel.teamB

    // A new emission from any of the three flows cancels a load that is still running.
    combine(game, teamA, teamB, ::combineGameTeams)
        .filterNotNull()
        .collectLatest { container ->
            loadGameDetails(container)
        }
}
