/*
 * Shows a competition's teams split into groups, with ads placed among the rows. The parent builds
 * the view, and this fragment then sets up the list, the group adapter and an ads manager that
 * works on that same adapter. On each data update it sets the top and bottom cutoffs, drops
 * invalid teams and groups the rest by group name. For each group it adds a group header, a table
 * header and the group's team rows, and then asks the ads manager for ads. Both `adapter` and
 * `adsManager` are lateinit, so `onCreateView` must run before any data update or lifecycle call
 * reaches them.
 */
package de.cyreno.android.common.soccer.competitions

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R
import de.tv.android.util.px
import java8.util.function.Supplier
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

open class CompetitionGroupsFragment : CompetitionTeamsFragment(), ToolbarTitleSetter {

	lateinit var adapter: CompetitionGroupAdapter
	lateinit var adsManager: AMLAdsManager

	override fun getToolbarTitle(context: NavigationFragmentActivity): String = context.getString(R.string.lbl_soccer_groups)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val rootView = super.onCreateView(inflater, container, savedInstanceState)

		adsManager = AMLAdsManager(requireActivity())
		adsManager.adIntervalSupplier = Supplier { 3 }
		layout.list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		layout.list.addItemDecoration(AdSpacingDecoration())
		// Turning clipping off lets rows draw into the 32px bottom padding while scrolling, so the
		// last row can still scroll clear of the bottom edge.
		layout.list.clipToPadding = false
		layout.list.setPadding(0, 0, 0, 32.px)

		adapter = CompetitionGroupAdapter()
		layout.list.adapter = adapter
		// The ads manager is handed the same adapter the list shows, so ads it places land in
		// these rows.
		adsManager.setAdsAdapter(adapter)

		return rootView
	}

	override fun onDataUpdated(data: CompetitionTeamsViewModel.Data) {
		adapter.apply {
			val teams = data.teams
			val competition = data.competition

			topTeamCutoff = competition.topTeamCount
			// For example, 18 teams with a `bottomTeamCount` of 3 give 18 - 3 + 1 = 16.
			bottomTeamCutoff = teams.size - competition.bottomTeamCount + 1

			StreamSupport.stream(teams)
				.filter(adapter::isValidTeam)
				.collect(Collectors.groupingBy(adapter::getGroupName))
				.forEach { (groupName, groupTeams) ->
					adapter.updateItem(GroupHeaderItem(groupName))
					// Each group name produces one group header and one table header, followed by
					// that group's teams. The teams are collected into a set, so entries that are
					// equal collapse into one.
					adapter.updateItem(TableHeaderItem(groupName))
					adapter.addItems(
						StreamSupport.stream(groupTeams)
							.map(adapter::adaptTeamItem)
							.collect(Collectors.toSet())
					)
				}
		}

		// This runs only after every group's rows have been added.
		adsManager.needsAds()
	}

	override fun onResume() {
		super.onResume()
		adsManager.onResume()
	}

	override fun onStart() {
		super.onStart()
		adsManager.onStart()
	}

	override fun onStop() {
		super.onStop()
		adsManager.onStop()
	}

	inner class AdSpacingDecoration : SpacingDecoration(RecyclerView.VERTICAL, 1.px) {
		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
			super.getItemOffsets(outRect, view, parent, state)
			val pos = parent.getChildAdapterPosition(view)
			// `pos > 0` skips the first row and also `NO_POSITION` (-1). The upper bound keeps
			// `getItem` inside the adapter's range.
			if (pos > 0 && pos < adapter.itemCount) {
				if (adapter.getItem(pos) is CompetitionGroupAdapter.AdItem) {
					// Ad rows keep the base 1px spacing and get a 16px top offset on top of it.
					outRect.top = 16.px
				}
			}
		}
	}
}
