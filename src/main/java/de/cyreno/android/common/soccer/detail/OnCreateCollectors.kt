/*
 * Launches five sibling coroutines in the given scope that keep the game detail screen in step
 * with its view model: notification icon, TV data, game, and both team headers.
 */
package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnCreateCollectors(
    private val activity: SoccerGameDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            activity.bindNotificationIcon()
        }
        scope.launch {
            activity.collectTvData()
        }
        // collectLatest cancels an unfinished applyGame when a newer game arrives.
        scope.launch {
            activity.viewModel.game.collectLatest { activity.applyGame(it) }
        }
        // Failed team lookups leave the header untouched
        scope.launch {
            // While headerBinding is null, incoming teams are dropped rather than kept for later.
            activity.viewModel.teamA.collectLatest { result ->
                result.onSuccess { team ->
                    activity.headerBinding?.setTeamA(team)
                }
            }
        }
        scope.launch {
            activity.viewModel.teamB.collectLatest { result ->
                result.onSuccess { team ->
                    activity.headerBinding?.setTeamB(team)
                }
            }
        }
    }
}
