/*
 * Shows a vertical list of soccer competition teams and saves the picked team's id through the
 * view model's soccer settings. Results from the view model's data flow are collected only while
 * the view is at least STARTED. Each success fills the adapter and hides the loading indicator.
 * Each failure is logged and shown as a toast or in the loading area.
 */
package de.cyreno.android.common.soccer.myteam

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import de.cyreno.android.common.databinding.FragmentRecyclerViewBinding
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R
import de.tv.android.util.px

class SoccerMyTeamSelectionFragment : Fragment(), ToolbarTitleSetter {

	private val viewModel: SoccerMyTeamSelectionViewModel by viewModels()

	override fun getToolbarTitle(context: NavigationFragmentActivity): String = context.getString(R.string.lbl_myteam)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = DataBindingUtil.inflate<FragmentRecyclerViewBinding>(inflater, R.layout.fragment_recycler_view, container, false)
		// The loading indicator stays visible until the first successful result arrives.
		binding.loadingUi.setLoading(true)

		binding.list.apply {
			layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
			addItemDecoration(SpacingDecoration(0b1, 1.px))
		}

		// The first callback scrolls the list back to the top, and the second stores the chosen
		// item's teamId as my team.
		val adapter = SoccerCompetitionTeamsAdapter(this, {
			binding.list.scrollToPosition(0)
		}, {
			viewModel.soccerSettings.setMyTeamId(it.teamId)
		})
		binding.list.adapter = adapter

		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			// Collection stops when the view falls below STARTED and restarts on return, so
			// results are not applied to a stopped view.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.data.collect { result ->
					result.exceptionOrNull()?.let { error ->
						Log.e("SoccerMyTeamSelectionFr", "onCreateView: failed loading data", error)
						val errorMessage = UIException.normalize(requireContext(), error).localizedMessage
						// If rows are already shown, a failed update only raises a toast. With an
						// empty list, the error replaces the content in the loading area.
						if (adapter.itemCount > 0) {
							Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
						} else {
							binding.loadingUi.onError(errorMessage, false)
						}
					}
					result.onSuccess {
						Log.d("SoccerMyTeamSelectionFr", "onCreateView: setting adapter data: $it")
						adapter.data = it
						adapter.refreshListState()
						binding.loadingUi.setLoading(false)
					}
				}
			}
		}

		return binding.root
	}
}
