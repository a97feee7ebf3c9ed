/*
 * Shows a competition's full table. `onCreateView` adds a vertical list with 1px spacing and a new
 * `CompetitionTableAdapter`. Each data update rebuilds the adapter's contents. Rows appear in the
 * adapter's sorted order, not in the order the teams arrive.
 */
package de.cyreno.android.common.soccer.competitions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.common.soccer.util.TeamRelegationHelper
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.tv.android.util.px
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

class CompetitionTableFragment : CompetitionTeamsFragment() {

	lateinit var adapter: CompetitionTableAdapter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val rootView = super.onCreateView(inflater, container, savedInstanceState)

		layout.list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		layout.list.addItemDecoration(SpacingDecoration(RecyclerView.VERTICAL, 1.px))

		adapter = CompetitionTableAdapter()
		layout.list.adapter = adapter

		return rootView
	}

	override fun onDataUpdated(data: CompetitionTeamsViewModel.Data) {
		adapter.apply {
			// The helper is rebuilt from the new competition and teams before any rows are added,
			// so rows bound afterwards use the current cutoffs.
			relegationHelper = TeamRelegationHelper(data.competition, data.teams)
			// Clearing first stops rows from an earlier update from staying next to the new ones.
			clearItems()
			addItem(HeaderItem())

			// Each team becomes one row, and the header added above is placed first by its
			// comparison.
			addItems(
				StreamSupport.stream(data.teams)
					.map { TeamItem(it) }
					.collect(Collectors.toList())
			)
		}
	}

	companion object {
		/**
		 * The table of the given competition, read by CompetitionTeamsFragment from the arguments.
		 */
		fun newInstance(competition: SoccerCompetition) = CompetitionTableFragment().apply {
			arguments = Bundle().apply { putParcelable("competition", competition) }
		}
	}
}
