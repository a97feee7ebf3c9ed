/*
 * Binds a TeamItem to the team selection row layout and passes the clicked team on to the
 * onTeamSelected lambda given by the owner.
 */
package de.cyreno.android.common.soccer.myteam

import android.view.ViewGroup

import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.common.databinding.ItemMyteamSelectionTeamBinding
import de.cyreno.liveevents.R

import java.util.function.Consumer

class TeamViewHolder(parent: ViewGroup,
                     val onTeamSelected: (SoccerCompetitionTeam) -> Unit)
    : ItemViewHolder<Item, ItemMyteamSelectionTeamBinding>(parent, R.layout.item_myteam_selection_team) {

    override fun onBind(item: Item) {
        // The cast throws if any other Item reaches this holder.
        item as TeamItem
        val binding = this.binding as ItemMyteamSelectionTeamBinding
        binding.setTeam(item.competitionTeam)
        binding.setOnTeamClicked(Consumer<SoccerCompetitionTeam> { team -> onTeamSelected(team) })
    }
}
