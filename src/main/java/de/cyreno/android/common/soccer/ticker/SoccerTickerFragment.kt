/*
 * Shows the live ticker for one soccer game, or the conference ticker when the flag is set, as a
 * paged comment stream. The create method packs the game, both teams and the flag into the
 * arguments bundle, and lazy properties read them back under the same keys on first use. The view
 * model is built from the game and the flag, and its ticker flow and a SoccerTickerAdapter are
 * handed to CommentStreamFragment2 through the overridden members. After the base view is created,
 * the empty-state label is filled with the team names and the kick-off date and time.
 */
package de.cyreno.android.common.soccer.ticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.comments.stream.CommentStreamFragment2
import de.cyreno.android.common.databinding.ItemLiveTickerBinding
import de.cyreno.android.common.helper.DateUtil
import de.cyreno.android.common.helper.getParcelableCompat
import de.cyreno.android.common.ui.list.IntervalConfig
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder
import de.cyreno.liveevents.R
import de.tv.android.util.px

import kotlinx.coroutines.flow.Flow

class SoccerTickerFragment : CommentStreamFragment2<TickerItem,
        BoundViewHolder<ItemLiveTickerBinding>>() {

    companion object {

        /**
         * @param useConferenceTicker whether the conference ticker is shown instead of the game ticker.
         */
        @JvmStatic
        fun create(game: SoccerGame,
                   teamA: SoccerCompetitionTeam,
                   teamB: SoccerCompetitionTeam,
                   useConferenceTicker: Boolean): SoccerTickerFragment {
            val fragment = SoccerTickerFragment()

            // These keys must stay identical to the ones read by the lazy properties below, or
            // those reads find nothing.
            val args = Bundle().apply {
                putParcelable("game", game)
                putParcelable("teamA", teamA)
                putParcelable("teamB", teamB)
                putBoolean("use_conference_ticker", useConferenceTicker)
            }

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Read on first access rather than at construction, so the arguments only need to exist by
     * then; a fragment built without create throws here.
     */
    private val game: SoccerGame by lazy {
        arguments?.getParcelableCompat("game", SoccerGame::class.java)
                ?: throw UnsupportedOperationException("no argument 'game' found")
    }

    private val useConferenceTicker: Boolean by lazy {
        // With no arguments bundle this falls back to false, and a bundle missing the key also
        // yields false.
        arguments?.getBoolean("use_conference_ticker") ?: false
    }

    private val teamA: SoccerCompetitionTeam by lazy {
        arguments?.getParcelableCompat("teamA", SoccerCompetitionTeam::class.java)
                ?: throw UnsupportedOperationException("no argument 'teamA' found")
    }

    private val teamB: SoccerCompetitionTeam by lazy {
        arguments?.getParcelableCompat("teamB", SoccerCompetitionTeam::class.java)
                ?: throw UnsupportedOperationException("no argument 'teamB' found")
    }

    /**
     * The factory runs on first access, which reads game and calls requireActivity, so this must
     * not be touched before the fragment is attached.
     */
    private val tickerViewModel: SoccerTickerViewModel by viewModels {
        SoccerTickerViewModel.Factory(requireActivity().application, game, useConferenceTicker)
    }


    /**
     * A getter, so each access asks the view model for its ticker flow instead of keeping a copy
     * in the fragment.
     */
    override val pagingDataFlow: Flow<PagingData<TickerItem>> get() = tickerViewModel.tickerFlow

    override fun createPagingAdapter(): PagingDataAdapter<TickerItem,
            BoundViewHolder<ItemLiveTickerBinding>> {
        return SoccerTickerAdapter()
    }

    /**
     * Each access returns a fresh default IntervalConfig.
     */
    override val adIntervalConfig get() = IntervalConfig()


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        // The empty label and list below are used only after the base class's onCreateView has
        // returned its view.
        val result = super.onCreateView(inflater, container, savedInstanceState)

        // The format arguments go in this order: team A name, team B name, the start date, then
        // the start time, both formatted from game.starttime with separate format strings. For
        // example, the conference flag only picks which string resource gets these same four
        // values.
        layout.lblEmpty.text = getString(if (useConferenceTicker) R.string.soccer_conference_ticker_empty else R.string.soccer_ticker_empty,
                                         teamA.name,
                                         teamB.name,
                                         DateUtil.toLocalString(getString(R.string.soccer_ticker_empty_date_format), game.starttime),
                                         DateUtil.toLocalString(getString(R.string.soccer_ticker_empty_time_format), game.starttime))

        layout.list.addItemDecoration(SpacingDecoration(1, 1.px))

        return result
    }

}
