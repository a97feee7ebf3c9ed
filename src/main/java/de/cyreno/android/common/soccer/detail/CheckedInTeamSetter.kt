/*
 * Writes a team id into the fragment's checkedInTeamId holder.
 */
package de.cyreno.android.common.soccer.detail

internal fun SoccerGameDetailOverviewFragment.setCheckedInTeamId(teamId: Int) {
    checkedInTeamId.set(teamId)
}
