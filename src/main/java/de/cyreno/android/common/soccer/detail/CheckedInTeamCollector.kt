package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Failed results are skipped; successful ones are applied on the main thread.
internal suspend fun SoccerGameDetailOverviewFragment.collectCheckedInTeam(value: Result<Int>) {
    // A failed result leaves the previously set team id unchanged rather than clearing it.
    value.onSuccess { teamId ->
        withContext(Dispatchers.Main) {
            setCheckedInTeamId(teamId)
        }
    }
}
