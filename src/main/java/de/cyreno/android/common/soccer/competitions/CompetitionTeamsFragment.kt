/*
 * Base fragment that shows a competition's teams in a shared recycler layout. It builds its view
 * model from a competition id taken from the arguments, then collects the view model's data flow
 * while the view is started. Each successful result is passed to subclasses through onDataUpdated.
 * The last successful data is kept in currentData, which decides whether a restart shows the
 * loading indicator and whether errors appear.
 */
package de.cyreno.android.common.soccer.competitions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.common.databinding.FragmentRecyclerViewBinding
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.liveevents.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

abstract class CompetitionTeamsFragment: Fragment() {

    protected val viewModel by viewModels<CompetitionTeamsViewModel> {
        // The id comes from a parcelable "competition" argument when one is set, otherwise from
        // the "competitionId" int; with no arguments at all this throws.
        val id = arguments?.getParcelable<SoccerCompetition>("competition")?.id
                ?: (arguments ?: throw IllegalStateException("no competition set")).getInt("competitionId")

        CompetitionTeamsViewModel.Factory(requireActivity().application, id)
    }
    protected var currentData: CompetitionTeamsViewModel.Data? = null
    protected lateinit var layout: FragmentRecyclerViewBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The spinner shows only before any data has arrived, so coming back to the
                // started state keeps the earlier content visible.
                layout.loadingUi.setLoading(currentData == null)

                // collectLatest cancels handling of an older result as soon as a newer one is
                // emitted.
                viewModel.data.collectLatest { result ->
                    withContext(Dispatchers.Main) {
                        layout.loadingUi.setLoading(false)

                        result.onSuccess {
                            // Stored before notifying the subclass, so the error check below and
                            // later restarts see that data exists.
                            currentData = it
                            onDataUpdated(it)
                        }

                        // errors are only shown while no data has been displayed yet
                        result.exceptionOrNull()?.takeIf { currentData == null }?.let { error ->
                            layout.loadingUi.onError(UIException.normalize(requireActivity(), error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread for every successful result; subclasses render into layout here.
     */
    protected abstract fun onDataUpdated(data: CompetitionTeamsViewModel.Data)
}
