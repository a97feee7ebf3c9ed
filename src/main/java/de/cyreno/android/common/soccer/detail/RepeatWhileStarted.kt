/*
 * Runs game-flow collection while the lifecycle is STARTED, cancels it on stop and starts it again
 * on the next start.
 */
package de.cyreno.android.common.soccer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SoccerGameDetailOverviewFragment.repeatWhileStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectGameFlows()
    }
}
