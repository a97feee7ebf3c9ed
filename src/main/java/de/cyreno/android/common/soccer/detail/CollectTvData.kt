/*
 * Keeps the activity's next TV stream in step with the view model's TV data, applying each update
 * on the main thread.
 */
package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend fun SoccerGameDetailActivity.collectTvData() {
    viewModel.tvData.collectLatest { data ->
        withContext(Dispatchers.Main) {
            // Null data clears the stream.
            this@collectTvData.epgData = data?.getNextTvStream(game)
            invalidateOptionsMenu()
        }
    }

}
