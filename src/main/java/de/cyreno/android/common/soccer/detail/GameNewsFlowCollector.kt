/*
 * Feeds each gameNews value to collectGameNews, cancelling unfinished handling of older values.
 */
package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SoccerGameDetailOverviewFragment.collectGameNewsFlow() {
    val gameNewsFlow = viewModel.gameNews
    gameNewsFlow.collectLatest(this::collectGameNews)
}
