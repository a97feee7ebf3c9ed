/*
 * Builds a plain-text share message about a soccer game check-in and shows the system app chooser
 * for it. run() checks both teams of the container against the fragment's checked-in team id, then
 * picks the "favoring" text if one matches or the "undecided" text if not. The game link string is
 * added to either text. The intent is wrapped in a chooser and handed to the activity's navigate
 * helper.
 */
package de.cyreno.android.common.soccer.detail

import android.content.Intent

import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.liveevents.R

import java8.util.stream.RefStreams

class ShareCheckinRunnable(private val fragment: SoccerGameDetailOverviewFragment, private val container: GameTeamsContainer) : Runnable {
    /**
     * Needs the fragment's onViewCreated to have run, because checkedInTeamId is a lateinit set
     * there. It also needs the fragment to be attached to an activity, because requireActivity
     * throws otherwise.
     */
    override fun run() {

        // Determine which team is favored by the user.
        val favoredTeam = RefStreams.of(container.teamA, container.teamB)
                .filter { team -> team.id == fragment.checkedInTeamId.get().toString() }
                .findFirst().orElse(null)

        // Link to the game, appended to the share text.
        val footer = this@ShareCheckinRunnable.fragment.getString(R.string.link_target_soccer_game)
        val teamA = container.teamA
        val teamB = container.teamB
        // The id comparison is done as strings, so the -1 that checkedInTeamId starts with matches
        // neither team unless a team's id is the text "-1". In that case the undecided text gets
        // both team names and the footer, while the favoring text puts the matched team's name
        // before them.
        val sharedText: String? = if (favoredTeam == null) {
            fragment.getString(R.string.soccer_checkin_share_undecided, teamA.name, teamB.name, footer)
        } else {
            fragment.getString(R.string.soccer_checkin_share_favoring, favoredTeam.name, teamA.name, teamB.name, footer)
        }

        // Initiate the intent to be presented to the user for picking a target app.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharedText)
        sendIntent.type = "text/plain"
        val activity = fragment.requireActivity()
        // The chooser title is the share label, and the chooser intent, not sendIntent, is what
        // gets navigated to.
        val chooser = Intent.createChooser(sendIntent, fragment.getString(R.string.lbl_share))
        activity.navigate(IntentNavigationTarget(chooser))
    }

}
