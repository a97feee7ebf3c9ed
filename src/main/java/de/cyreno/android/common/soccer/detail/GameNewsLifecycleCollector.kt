package de.cyreno.android.common.soccer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects this fragment's game news flow while it is at least started.
 */
internal suspend fun SoccerGameDetailOverviewFragment.collectGameNewsWhenStarted() =
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Stops on leaving the started state, and re-collects from the start when started
            // again.
            collectGameNewsFlow()
        }
