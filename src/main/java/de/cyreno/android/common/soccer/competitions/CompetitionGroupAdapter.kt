/*
 * Builds a grouped standings list for a sorted RecyclerView adapter. Each group contributes a name
 * header, a table header, its team rows and possibly an ad row. Every item carries its group name
 * and a fixed inner rank (0 header, 1 table header, 2 team, 3 ad), and itemComparator sorts by
 * group and then by rank, so a group's rows stay together in that order; team rows are further
 * ordered by position and name. requestAdSlots adds ad rows per group, and removeAdSlots removes
 * them all and bumps a counter that ad view holders read through a Supplier.
 */
package de.cyreno.android.common.soccer.competitions

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter
import de.cyreno.android.common.ads.mobile.ui.AdsAdapterItemViewHolder
import de.cyreno.android.common.ads.mobile.ui.AdsManager
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.SoccerCompetitionGroupHeaderBinding
import de.cyreno.android.common.databinding.SoccerCompetitionTableHeaderBinding
import de.cyreno.android.common.databinding.SoccerCompetitionTableItemBinding
import de.cyreno.android.common.soccer.team.SoccerTeamDetailActivity
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem
import de.cyreno.android.common.ui.recycler_view.SortedItem
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory
import de.cyreno.liveevents.R
import java.util.Locale
import java8.lang.Integers
import java8.util.Comparators
import java8.util.function.Supplier
import java8.util.stream.Collectors
import java8.util.stream.IntStreams
import java8.util.stream.StreamSupport

class CompetitionGroupAdapter : SortedRecyclerViewAdapter<CompetitionGroupAdapter.GroupItem<*>>(), AdsAdapter {
    /**
     * Positions at or above bottomTeamCutoff are flagged bottom and those at or below
     * topTeamCutoff top. For example, with top 2 and bottom 3 in a four-team group, places 1–2 are
     * top and 3–4 bottom; left at 0, every non-negative position counts as bottom.
     */
    var bottomTeamCutoff = 0
    var topTeamCutoff = 0

    private var adsCallback: AdsAdapter.Callback? = null
    override fun getItemBaseClass() =
        GroupItem::class.java

    /**
     * Walks the sorted items and counts group changes: the first group gets an ad, and after that
     * one group in every gapsCount + 1 does. With gapsCount 2 and groups A to E, the counter
     * starts at 2, so A gets an ad and resets it to 0; B and C raise it to 2, so D gets the next
     * ad.
     */
    override fun requestAdSlots(gapsCount: Int) {
        var currentGroup: String? = null
        var counter = gapsCount

        for (i in 0 until itemCount) {
            val item = getItem(i)

            if (item.group != currentGroup) {
                currentGroup = item.group

                if (counter == gapsCount) {
                    addItem(AdItem(currentGroup!!))
                    counter = 0
                } else counter++
            }
        }
    }

    /**
     * Only teams placed in a group are listed; "-" stands for none.
     */
    fun isValidTeam(team: SoccerCompetitionTeam) = team.group.isNotEmpty() && team.group != "-"

    fun getGroupName(team: SoccerCompetitionTeam) = team.group

    fun adaptTeamItem(team: SoccerCompetitionTeam) = TeamItem(team)

    private var adsRemovalCounter = 0
    override fun removeAdSlots() {
        // collected first so the adapter isn't modified while iterating it
        StreamSupport.stream(
            IntStreams.range(0, itemCount)
                .mapToObj { getItem(it) }
                .filter { it is AdItem }
                .collect(Collectors.toSet())
        )
            .forEach { this.removeItem(it) }
        // Ad view holders read this count through the Supplier passed in AdItem, so they can see
        // how many removals have happened.
        adsRemovalCounter++
    }

    override fun setAdsCallback(callback: AdsManager?) {
        adsCallback = callback
    }

    /**
     * Base for all rows: group and groupInnerPosition are the keys itemComparator sorts on, and
     * the cast in compareTo expects every adapter item to be a GroupItem.
     */
    abstract class GroupItem<F : ViewHolderFactory>(@JvmField val group: String, val groupInnerPosition: Int) : SortedItem<F> {
        override fun compareTo(other: SortedItem<F>) = itemComparator.compare(this, other as GroupItem<F>)
    }

    /**
     * Rank 3 puts the ad after its group's team rows.
     */
    inner class AdItem(group: String) : GroupItem<ViewHolderFactory>(group, 3) {
        override fun getViewType() =
            R.id.view_type_default_mobile_ad

        override fun getViewHolderFactory() =
            ViewHolderFactory { group -> AdsAdapterItemViewHolder(group, adsCallback, Supplier { adsRemovalCounter }) }

        /**
         * IDs hash the group name with a per-kind suffix, so a group's ad, header and table header
         * rows get different IDs.
         */
        override fun getItemId() =
            (group + "ad").hashCode().toLong()

        override fun compareContents(other: SortedItem<ViewHolderFactory>) = true
    }

    inner class GroupHeaderItem(group: String) : GroupItem<ViewHolderFactory>(group, 0) {
        override fun getViewType() = R.id.view_type_soccer_group_header
        override fun getViewHolderFactory() = GroupHeaderViewHolderFactory()
        override fun getItemId() = (group + "-title").hashCode().toLong()
        override fun compareContents(other: SortedItem<ViewHolderFactory>) = true
    }

    inner class TeamItem(val team: SoccerCompetitionTeam) : GroupItem<ViewHolderFactory>(team.group, 2) {
        override fun getViewType() = R.id.view_type_soccer_table_item
        override fun getItemId() = team.id.hashCode().toLong()
        override fun getViewHolderFactory() = TeamItemViewHolderFactory()
        /**
         * Contents count as unchanged unless this team's updatedAt is earlier than the other's; a
         * non-team row always counts as changed.
         */
        override fun compareContents(other: SortedItem<ViewHolderFactory>) = other is TeamItem &&
                !team.updatedAt.isBefore(other.team.updatedAt)

        /**
         * Ties on group and rank fall through to table position and then name, so two group A
         * teams at positions 3 and 5 compare as negative. Against a non-team row of the same
         * group, parentCompare already differs because the ranks differ.
         */
        override fun compareTo(other: SortedItem<ViewHolderFactory>): Int {
            val parentCompare = super.compareTo(other)
            val sameClass = other is TeamItem
            val pointCompare = if (sameClass) Integers.compare(team.position, (other as TeamItem).team.position) else 1
            val nameCompare = if (sameClass) team.name.compareTo((other as TeamItem).team.name) else 1
            return if (parentCompare != 0) parentCompare else if (pointCompare != 0) pointCompare else nameCompare
        }

    }

    inner class GroupHeaderViewHolderFactory : ViewHolderFactory {
        override fun createViewHolder(container: ViewGroup) = GroupHeaderViewHolder(container)
    }

    inner class GroupHeaderViewHolder(container: ViewGroup) : BindingBaseViewHolder<ViewDataBinding>(container, R.layout.soccer_competition_group_header) {
        override fun applyBinding(binding: ViewDataBinding, item: RecyclerViewItem) {
            val b = binding as SoccerCompetitionGroupHeaderBinding

            val groupItem = item as GroupItem<*>
            // The group name is upper-cased using the default locale.
            b.setGroup(groupItem.group.uppercase(Locale.getDefault()))
        }
    }

    inner class TableHeaderViewHolderFactory : ViewHolderFactory {
        override fun createViewHolder(container: ViewGroup) = TableHeaderViewHolder(container)
    }

    inner class TableHeaderViewHolder(container: ViewGroup) : BindingBaseViewHolder<ViewDataBinding>(container, R.layout.soccer_competition_table_header) {
        override fun applyBinding(binding: ViewDataBinding, item: RecyclerViewItem) {
            val b = binding as SoccerCompetitionTableHeaderBinding
            b.setShowIndicators(true)
        }
    }

    inner class TableHeaderItem(group: String) : GroupItem<ViewHolderFactory>(group, 1) {
        override fun getViewType() = R.id.view_type_soccer_table_header
        override fun getViewHolderFactory() = TableHeaderViewHolderFactory()
        override fun getItemId() = (group + "header").hashCode().toLong()
        override fun compareContents(other: SortedItem<ViewHolderFactory>) = true
    }

    inner class TeamItemViewHolderFactory : ViewHolderFactory {
        override fun createViewHolder(container: ViewGroup) = TeamItemViewHolder(container)
    }

    inner class TeamItemViewHolder(container: ViewGroup) : BindingBaseViewHolder<ViewDataBinding>(container, R.layout.soccer_competition_table_item) {
        override fun applyBinding(binding: ViewDataBinding, item: RecyclerViewItem) {
            val b = binding as SoccerCompetitionTableItemBinding

            val teamItem = item as TeamItem
            val team = teamItem.team
            b.setTeam(team)
            val pos = team.position
            b.setIsTopTeam(pos <= topTeamCutoff)
            b.setIsBottomTeam(pos >= bottomTeamCutoff)
            b.setIsTopRelegationTeam(false)
            b.setIsBottomRelegationTeam(false)
            b.setShowIndicators(true)
            // Clicking the row opens the team detail screen for a SoccerTeam built from this
            // competition team.
            b.root.setOnClickListener { v ->
                val intent = SoccerTeamDetailActivity.createIntent(v.context, SoccerTeam(team), false)
                v.context.navigate(IntentNavigationTarget(intent))
            }
        }
    }

    companion object {
        /**
         * Sorts by group name first and inner rank second, so within a group the header, table
         * header, teams and ad appear in that order.
         */
        @JvmField
        val itemComparator: Comparator<GroupItem<*>> = Comparators.thenComparing(
            Comparators.comparing<GroupItem<*>, String> { it.group },
            Comparators.comparingInt<GroupItem<*>> { it.groupInnerPosition }
        )
    }
}
