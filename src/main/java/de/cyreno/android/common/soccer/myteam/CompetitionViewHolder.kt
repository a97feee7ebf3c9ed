/*
 * Binds a CompetitionItem to the competition selection row layout, and routes clicks from the data
 * binding back to the callback given at construction.
 */
package de.cyreno.android.common.soccer.myteam

import android.view.ViewGroup

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.common.databinding.ItemMyteamSelectionCompetitionBinding
import de.cyreno.liveevents.R

import java.util.function.Consumer

class CompetitionViewHolder(
        parent: ViewGroup,
        private val onCompetitionClicked: (SoccerCompetition) -> Unit
) : ItemViewHolder<CompetitionItem, ItemMyteamSelectionCompetitionBinding>(
        parent, R.layout.item_myteam_selection_competition
) {
    /**
     * Runs on every bind, so a recycled holder gets the new competition, and its click handler is
     * set again each time.
     */
    override fun onBind(item: CompetitionItem) {
        binding.setCompetition(item.competition)
        // Wraps the Kotlin lambda in a java.util.function.Consumer, the type the binding setter
        // takes.
        binding.setOnCompetitionClicked(Consumer { onCompetitionClicked(it) })
    }
}
