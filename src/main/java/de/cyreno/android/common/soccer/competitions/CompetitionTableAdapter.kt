/*
 * Adapter for one competition table: a single header row followed by one row per team, ordered
 * through the `SortedItem` comparisons. The header's `compareTo` returns -1 against anything, and
 * a team item returns 1 against any non-team item, so the header sorts above every team. Teams
 * sort among themselves by table position. `compareContents` decides whether an existing row's
 * content counts as changed. Team rows read their highlight flags from `relegationHelper`, so the
 * helper must be assigned before any team row is bound.
 */
package de.cyreno.android.common.soccer.competitions

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.SoccerCompetitionTableHeaderBinding
import de.cyreno.android.common.databinding.SoccerCompetitionTableItemBinding
import de.cyreno.android.common.soccer.team.SoccerTeamDetailActivity
import de.cyreno.android.common.soccer.util.TeamRelegationHelper
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem
import de.cyreno.android.common.ui.recycler_view.SortedItem
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory
import de.cyreno.liveevents.R

class CompetitionTableAdapter : SortedRecyclerViewAdapter<SortedItem<*>>() {

	lateinit var relegationHelper: TeamRelegationHelper

	override fun getItemBaseClass(): Class<SortedItem<*>> = SortedItem::class.java

	inner class TeamItem(val team: SoccerCompetitionTeam) : SortedItem<ViewHolderFactory> {
		/**
		 * The Int hash of the team id is widened to Long to serve as the item id.
		 */
		override fun getItemId(): Long = team.id.hashCode().toLong()
		override fun getViewType(): Int = R.id.view_type_soccer_table_item
		override fun getViewHolderFactory(): ViewHolderFactory = TeamItemViewHolderFactory()
		/**
		 * For example, a team at position 2 compared with one at position 5 gives a negative
		 * result, so position 2 is listed first.
		 */
		override fun compareTo(other: SortedItem<ViewHolderFactory>) = when (other) {
			is TeamItem -> team.position.compareTo(other.team.position)
			else -> 1
		}

		/**
		 * Only points, games played and goals count as content here. Two items that match on these
		 * four values are treated as unchanged, even if other fields differ.
		 */
		override fun compareContents(other: SortedItem<ViewHolderFactory>) = when {
			other !is TeamItem -> false
			else -> team.points == other.team.points
					&& team.gamesPlayed == other.team.gamesPlayed
					&& team.goalsGot == other.team.goalsGot
					&& team.goalsShot == other.team.goalsShot
		}
	}

	inner class HeaderItem : SortedItem<ViewHolderFactory> {
		/**
		 * Only one header is ever added, so the fixed id 0 stays unique among header items.
		 */
		override fun getItemId(): Long = 0
		override fun getViewType(): Int = R.id.view_type_soccer_table_header
		override fun getViewHolderFactory(): ViewHolderFactory = HeaderViewHolderFactory()
		override fun compareTo(other: SortedItem<ViewHolderFactory>): Int = -1
		/**
		 * Returning true means the header's content is never treated as changed.
		 */
		override fun compareContents(other: SortedItem<ViewHolderFactory>): Boolean = true
	}

	/* -----------------------------------------------------------------------------------------------------------------------------------------------------
	 * Teams
	 */
	inner class TeamItemViewHolderFactory : ViewHolderFactory {
		override fun createViewHolder(parent: ViewGroup): BaseViewHolder = TeamItemViewHolder(parent)
	}

	inner class TeamItemViewHolder(parent: ViewGroup) : BindingBaseViewHolder<ViewDataBinding>(parent, R.layout.soccer_competition_table_item) {
		override fun applyBinding(dataBinding: ViewDataBinding, item: RecyclerViewItem) {
			val binding = dataBinding as SoccerCompetitionTableItemBinding
			// This cast throws a ClassCastException if a non-team item is bound here. The view
			// type ties this holder to `TeamItem`.
			val team = (item as TeamItem).team

			binding.setTeam(team)
			// If `relegationHelper` has not been assigned yet, this throws an
			// UninitializedPropertyAccessException.
			binding.setIsTopTeam(relegationHelper.isTopTeam(team))
			binding.setIsTopRelegationTeam(relegationHelper.isTopRelegationTeam(team))
			binding.setIsBottomTeam(relegationHelper.isBottomTeam(team))
			binding.setIsBottomRelegationTeam(relegationHelper.isBottomRelegationTeam(team))
			binding.setShowIndicators(true)

			// A tap opens the team's page
			binding.root.setOnClickListener { v ->
				v.context.let { context ->
						context.navigate(IntentNavigationTarget(SoccerTeamDetailActivity.createIntent(context, SoccerTeam(team), false)))
				}
			}
		}
	}

	/* -----------------------------------------------------------------------------------------------------------------------------------------------------
	 * Table header
	 */
	inner class HeaderViewHolderFactory : ViewHolderFactory {
		override fun createViewHolder(parent: ViewGroup): BaseViewHolder = HeaderViewHolder(parent)
	}

	inner class HeaderViewHolder(parent: ViewGroup) : BindingBaseViewHolder<ViewDataBinding>(parent, R.layout.soccer_competition_table_header) {
		override fun applyBinding(dataBinding: ViewDataBinding, item: RecyclerViewItem) {
			val binding = dataBinding as SoccerCompetitionTableHeaderBinding
			// Turns indicators on so the header matches the team rows, which also set this flag.
			binding.setShowIndicators(true)
		}
	}

}
