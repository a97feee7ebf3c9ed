/*
 * Opens the competition detail screen when a soccer competition is clicked, and passes the
 * competition and game day 0 as intent extras.
 */
package de.cyreno.android.common.epg.ui.fragments

import android.content.Intent
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.soccer.competitions.CompetitionDetailActivity
import de.cyreno.android.common.soccer.detail.SoccerGameDetailOverviewFragment
import java8.util.function.Consumer

class CompetitionClickListener(private val fragment: SoccerGameDetailOverviewFragment) : Consumer<SoccerCompetition> {
    override fun accept(soccerCompetition: SoccerCompetition) {
        // This must only run while the fragment is attached to an activity, because
        // requireActivity throws an IllegalStateException otherwise.
        val activity = fragment.requireActivity()
        activity.navigate(IntentNavigationTarget(Intent(fragment.requireActivity(), CompetitionDetailActivity::class.java).apply {
            putExtra("competition", soccerCompetition)
            putExtra("initialGameDay", 0)
        }))
    }
}
