/*
 * Shows a list of soccer competition teams with a checked state per team and keeps those states in
 * step with the active team push notifications. In onCreate, two coroutines run while the fragment
 * is at least STARTED: one rebuilds the adapter's items from the teams use case, and the other
 * marks teams from the notifications repository. onCreateView attaches the same adapter to the
 * list and routes each checked change to onTeamSubscriptionChanged. That method resolves the
 * notification permission before it stores the subscription.
 */
package de.cyreno.android.common.soccer.push.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.databinding.FragmentRecyclerViewBinding
import de.cyreno.android.common.notification.NotificationPermission
import de.cyreno.android.common.notification.PermissionState
import de.cyreno.android.common.notification.displayNotificationsBlockedDialog
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import de.cyreno.android.common.soccer.detail.DispatchConsumer
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R
import de.tv.android.data.getRepositories
import de.tv.android.domain.soccer.AppCompetitionTeamsUseCase
import de.tv.android.domain.soccer.AppCompetitionsUseCase
import de.tv.android.util.px
import de.tv.module_locator.getModules
import java8.util.function.BiConsumer
import java8.util.stream.StreamSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoccerTeamPushOverviewFragment : Fragment() {
    /**
     * Shared by both collectors and the view; it is assigned in onCreate, which runs before
     * onCreateView and before either coroutine reads it.
     */
    lateinit var adapter: SoccerTeamPushOverviewFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SoccerTeamPushOverviewFragmentAdapter()
        lifecycleScope.launchWhenCreated {
            // Both child launches are cancelled when the fragment drops below STARTED and started
            // again on the next start, so each restart collects both flows anew.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission is a Result; only successes are handled, so a failed load
                    // leaves the current list unchanged.
                    AppCompetitionTeamsUseCase(
                            AppCompetitionsUseCase(this@SoccerTeamPushOverviewFragment.requireActivity().getModules().getRepositories().soccerCompetitions, getString(R.string.app_id)),
                            this@SoccerTeamPushOverviewFragment.requireActivity().getModules().getRepositories().soccerCompetitionTeams
                    ).invoke()
                            .collectLatest { result ->
                                result.onSuccess { results ->
                                    withContext(Dispatchers.Main) {
                                        // The copy is taken before clearItems, so the checked
                                        // states survive whatever clearItems does to the adapter.
                                        val previousCheckedState = HashMap<Any, Any>(adapter.checkedState)
                                        adapter.clearItems()
                                        // A fresh map carries over the checked states of the previous
                                        // team list; the next active-notifications emission
                                        // updates them.
                                        adapter.checkedState = previousCheckedState
                                        results.apply {
                                            // A new DispatchConsumer bound to the adapter is
                                            // created for each entry of the result map.
                                            StreamSupport.stream(entries).forEach { entry -> DispatchConsumer(1, adapter).accept(entry) }
                                        }
                                    }
                                }
                            }
                }
                launch {
                    requireActivity().getDataRepositories().notifications.activeNotifications
                            .map {
                                // Only team subscriptions count: with two team notifiables for ids
                                // A and B plus one notification of another kind, enabledTeams
                                // becomes [A, B].
                                it.filterIsInstance<SoccerTeamPushNotifiable>().map(SoccerTeamPushNotifiable::targetId)
                            }
                            .collectLatest { enabledTeams ->
                                withContext(Dispatchers.Main) {
                                    // Every enabled id is applied first; the next line then
                                    // handles the keys that are no longer enabled.
                                    enabledTeams.onEach { CheckedStateSetter(adapter).accept(it) }
                                    // Example: with keys {A, B, C} and enabledTeams [A], only B
                                    // and C reach CheckedStateFilter; contains is a list scan, so
                                    // the cost grows with keys times enabled ids.
                                    adapter.checkedState.keys.stream().filter { id -> !enabledTeams.contains(id) }.forEach(CheckedStateFilter(adapter, enabledTeams))
                                }
                            }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root itself.
        val binding = DataBindingUtil.inflate<FragmentRecyclerViewBinding>(inflater, R.layout.fragment_recycler_view, container, false)

        val linearLayoutManager = LinearLayoutManager(activity)
        with(binding.list) {
            layoutManager = linearLayoutManager
            addItemDecoration(SpacingDecoration(RecyclerView.VERTICAL, 1.px))
            adapter = this@SoccerTeamPushOverviewFragment.adapter
        }
        // Set on every onCreateView, replacing any earlier listener; it receives the team and its
        // new checked value.
        adapter.onCheckedChangeListener = BiConsumer { team, isSelected ->
            onTeamSubscriptionChanged(team, isSelected)
        }
        return binding.root
    }

    private fun onTeamSubscriptionChanged(team: SoccerCompetitionTeam, isSelected: Boolean) {
        lifecycleScope.launch {
            // requireActivity and the dialog below run on the main thread here.
            withContext(Dispatchers.Main) {
                val activity = requireActivity()
                // If the activity does not implement NotificationPermission, the change is not
                // stored and nothing is shown.
                if (activity is NotificationPermission) {
                    // ask for the permission first if it has not been requested yet
                    val permState = activity.getPermissionState(activity).let {
                        if (it == PermissionState.NOT_YET_ASKED) {
                            // The answer of this request replaces NOT_YET_ASKED, so a grant here
                            // stores the subscription in the same call.
                            activity.askForPermission()
                        } else {
                            it
                        }
                    }
                    // Only ALLOWED stores the change and DENIED shows the blocked dialog; any
                    // other state leaves the subscription unchanged.
                    when (permState) {
                        PermissionState.ALLOWED -> {
                            // If activeNotifications then emits a changed list, the second
                            // collector in onCreate updates the checked states to match.
                            requireContext().getDataRepositories().notifications.setNotification(
                                    SoccerTeamPushNotifiable(requireContext(), team), isSelected)
                        }
                        PermissionState.DENIED -> {
                            requireContext().displayNotificationsBlockedDialog()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }
}
