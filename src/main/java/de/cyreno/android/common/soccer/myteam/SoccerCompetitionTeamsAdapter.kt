/*
 * Turns a map of competitions to their teams into one flat list for a RecyclerView. The list holds
 * a header, then every competition sorted by position, and under the one selected competition its
 * teams sorted by name. Tapping a competition toggles selectedCompetition, and its LiveData
 * observer rebuilds the list through refreshListState and submitList.
 */
package de.cyreno.android.common.soccer.myteam

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam

class SoccerCompetitionTeamsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val onCompetitionSelected: (SoccerCompetition) -> Unit,
    val onTeamSelected: (SoccerCompetitionTeam) -> Unit,
) : ListAdapter<Item, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(
        oldItem: Item,
        newItem: Item
    ): Boolean {
        // Both class and itemId must match, so a competition row and a team row with equal ids
        // count as different items.
        return oldItem::class == newItem::class && oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(
        oldItem: Item,
        newItem: Item
    ): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }
}) {

    val selectedCompetition = MutableLiveData<SoccerCompetition?>(null)

    // Assigning this does not rebuild the list; refreshListState must be called afterwards.
    var data: Map<SoccerCompetition, List<SoccerCompetitionTeam>> = mapOf()

    init {
        // LiveData delivers its initial null value when the owner first starts, which builds the
        // first list.
        selectedCompetition.observe(lifecycleOwner) {
            refreshListState()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    // view types: 0 = header, 1 = competition, 2 = team
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder<out Item, *> {
        return when (viewType) {
            0 -> HeaderViewHolder(parent)
            1 -> CompetitionViewHolder(parent) { competition ->
                selectedCompetition.value = if (selectedCompetition.value == competition) {
                    null
                } else {
                    competition
                }
                onCompetitionSelected(competition)
            }
            2 -> TeamViewHolder(parent) { team -> onTeamSelected(team) }
            else -> throw IllegalStateException("unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ItemViewHolder<Item, *>
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.onBind(getItem(position))
    }

    fun refreshListState() {
        val newList = mutableListOf<Item>(HeaderItem())
        // Competitions are ordered by position; competitions sharing a position all stay in the
        // list.
        data
            .entries
            .sortedBy { entry -> entry.key.position }
            .forEach { (competition, teams) ->
                newList.add(CompetitionItem(competition))
                // Example: competitions X at position 2 and Y at position 1, with Y selected and
                // holding teams B and A, give the list header, Y, A, B, X.
                if (competition == selectedCompetition.value) {
                    newList += teams
                        .sortedBy(SoccerCompetitionTeam::name)
                        .map(::TeamItem)
                }
            }
        // DiffUtil compares the new list against the current one using the callbacks above.
        submitList(newList)
    }

}
