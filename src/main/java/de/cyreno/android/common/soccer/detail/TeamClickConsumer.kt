/*
 * Opens the team detail screen for a tapped competition team, converted to a SoccerTeam and passed
 * as the "team" extra with startOnNewsTab set to false. The activity is only used to launch
 * navigation.
 */
package de.cyreno.android.common.soccer.detail

import android.content.Intent
import android.text.TextUtils
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.soccer.team.SoccerTeamDetailActivity
import java8.util.function.Consumer

class TeamClickConsumer(private val activity: SoccerGameDetailActivity) : Consumer<SoccerCompetitionTeam> {
    override fun accept(soccerTeam: SoccerCompetitionTeam) {
        // A team is only opened if it has a medium phone image or a group; TextUtils.isEmpty
        // treats null and "" alike.
        if (!TextUtils.isEmpty(soccerTeam.imageMediumPhone) || !TextUtils.isEmpty(soccerTeam.group)) {
            val newsTeam = SoccerTeam(soccerTeam)
            activity.navigate(IntentNavigationTarget(Intent(activity, SoccerTeamDetailActivity::class.java).apply {
                putExtra("team", newsTeam)
                putExtra("startOnNewsTab", false)
            }))
        }
    }
}
