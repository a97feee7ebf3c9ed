/*
 * Keeps the action bar's title and subtitle matching the view model's game title flow.
 */
package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SetupToolbarCollector(
    private val activity: SoccerGameDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the flow runs, and any title that arrives while there is no action bar is
        // skipped.
        activity.viewModel.gameTitle.collectLatest { title ->
            activity.supportActionBar?.apply {
                setTitle(title.title)
                subtitle = title.subtitle
            }
        }
    }
}
