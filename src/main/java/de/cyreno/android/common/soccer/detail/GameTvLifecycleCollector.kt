package de.cyreno.android.common.soccer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects this fragment's game and TV data flows while it is at least started.
 */
internal suspend fun SoccerGameDetailOverviewFragment.collectGameTvWhenStarted() =
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection is cancelled when the fragment drops below started and restarts from
            // scratch when started again.
            collectGameAndTv(this@collectGameTvWhenStarted)
        }
