/*
 * Switches to the main dispatcher to display game details, and suspends the caller until the
 * display is done.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.containers.GameTeamsContainer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SoccerGameDetailOverviewFragment.loadGameDetails(container: GameTeamsContainer) {
    withContext(Dispatchers.Main) {
        displayGameDetails(container)
    }
}
