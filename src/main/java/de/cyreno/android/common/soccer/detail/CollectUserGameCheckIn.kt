/*
 * Collects the view model's user game check-in flow while the fragment is at least started, and
 * passes each value to collectCheckedInTeam.
 */
package de.cyreno.android.common.soccer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

private suspend fun SoccerGameDetailOverviewFragment.collectUserGameCheckIn() {
    // Suspends until the lifecycle is destroyed; the block is cancelled below STARTED and
    // restarted when STARTED is reached again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels an unfinished collectCheckedInTeam call when a newer value
        // arrives.
        viewModel.userGameCheckIn.collectLatest { collectCheckedInTeam(it) }
    }
}
