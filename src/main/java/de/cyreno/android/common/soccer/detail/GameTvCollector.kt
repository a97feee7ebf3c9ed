/*
 * Joins the view model's game and TV flows and hands non-null pairings to a GameTvUpdater.
 */
package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

suspend fun collectGameAndTv(fragment: SoccerGameDetailOverviewFragment) {
    val gameOrNull = fragment.viewModel.game
    val gameTvOrNull = fragment.viewModel.tvData
    // combine waits for both flows, then re-pairs on either one's update.
    val combined = gameOrNull.combine(gameTvOrNull, GameTvPairing()::invoke)
    val notNull = combined.filterNotNull()
    notNull.collectLatest(GameTvUpdater(fragment)::invoke)
}
