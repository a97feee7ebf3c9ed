/*
 * Shows a soccer game's overview as a vertical list whose items are added or replaced through
 * SoccerGameDetailOverviewAdapter.updateItem. onCreateView fills the lateinit fields, adds
 * highlights, lineup and pre-game report items built from the argument data, and sets up the ads
 * manager. onViewCreated then resets the checked-in team id and starts collecting the
 * activity-scoped view model's flows, with each collector given this fragment. As the ads
 * manager's AdsAdapter, the fragment adds an AdItem when slots are requested and removes one when
 * asked.
 */
package de.cyreno.android.common.soccer.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.ads.mobile.decoration.CardBannerAdDecoration
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter
import de.cyreno.android.common.ads.mobile.ui.AdsManager
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.databinding.FragmentSoccerGameDetailOverviewBinding
import de.cyreno.android.common.livetv.LiveStreamUtils
import de.cyreno.android.common.soccer.checkin.SoccerCheckinManager
import de.cyreno.android.common.soccer.ui.list_items.AdItem
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R

import java8.util.stream.IntStreams

import kotlinx.coroutines.launch

class SoccerGameDetailOverviewFragment : Fragment(), AdsAdapter {

    /**
     * Adapter holding the overview items.
     */
    lateinit var adapter: SoccerGameDetailOverviewAdapter

    /**
     * Assigned in onCreateView; reading it or any other lateinit field below before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: FragmentSoccerGameDetailOverviewBinding

    lateinit var checkinManager: SoccerCheckinManager
    lateinit var actingUser: ActingUser
    lateinit var appSettings: AppSettings

    /**
     * Created fresh with -1 on each onViewCreated, after onCreateView, and read by
     * ShareCheckinRunnable to decide which team the user favors.
     */
    lateinit var checkedInTeamId: ObservableInt

    lateinit var liveStreamUtils: LiveStreamUtils

    lateinit var adsManager: AMLAdsManager
    /**
     * Null until setAdsCallback is called, and passed into every AdItem that requestAdSlots
     * creates.
     */
    @JvmField
    var adsCallback: AdsAdapter.Callback? = null

    /**
     * Game and both teams, read from the fragment arguments.
     */
    val initialData: GameTeamsContainer by lazy {
        // Evaluated once, on first access. requireArguments throws if the fragment has no
        // arguments, and each !! throws if its key is missing, so the fragment must be created
        // through newInstance or given the same three keys.
        with(requireArguments()) {
            val game = getParcelable<SoccerGame>("game")!!
            val teamA = getParcelable<SoccerCompetitionTeam>("teamA")!!
            val teamB = getParcelable<SoccerCompetitionTeam>("teamB")!!
            GameTeamsContainer(game, teamA, teamB)
        }
    }

    /**
     * The view model is scoped to the activity, so an existing instance is reused and this
     * factory, with this fragment's game and teams, only matters when the activity has none yet.
     */
    internal val viewModel: SoccerGameDetailViewModel by activityViewModels {
        val application = requireActivity().application
        SoccerGameDetailViewModel.Factory(application, initialData.game, initialData.teamA, initialData.teamB)
    }


    /**
     * Shows the highlights item if the game has a penalty shootout, cards, substitutions or goals.
     *
     * @param data GameTeamsContainer object which holds all highlights info
     */
    fun displayHighlights(data: GameTeamsContainer) {
        // The item is added if any of the four lists has entries; if all are empty nothing is
        // added and nothing already shown is removed.
        if (!data.game.penaltyShootout.isEmpty() ||
                !data.game.cards.isEmpty() ||
                !data.game.substitutions.isEmpty() ||
                !data.game.goals.isEmpty()) {
            adapter.updateItem(HighlightsItem(data))
        }
    }

    /**
     * Shows the lineup item if the game has a lineup.
     *
     * @param data GameTeamsContainer object which holds all lineup info
     */
    fun displayLineup(data: GameTeamsContainer) {
        if (!data.game.lineup.isEmpty()) {
            adapter.updateItem(LineupItem(data))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        actingUser = ActingUser.getInstance(context)
        liveStreamUtils = LiveStreamUtils(requireContext())
        checkinManager = SoccerCheckinManager(context)
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        layout = DataBindingUtil.inflate<FragmentSoccerGameDetailOverviewBinding>(inflater, R.layout.fragment_soccer_game_detail_overview, container, false).apply {
            val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            list.layoutManager = layoutManager
            adapter = SoccerGameDetailOverviewAdapter().also { adapter ->
                val adapterObserver = ScrollToTopObserver(this)
                adapter.registerAdapterDataObserver(adapterObserver)
            }
            list.adapter = adapter
            // The list's child views cannot take focus; focus stays on the list itself.
            list.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }

        // These three items come only from the argument data, so they show before any flow has
        // delivered anything.
        displayHighlights(initialData)
        displayLineup(initialData)

        adapter.updateItem(PreGameReportItem(initialData.game))

        appSettings = AppSettings.getInstance(context)
        // The mediation id falls back to the generic mobile banner id when the game-detail lookup
        // yields null.
        adsManager = AMLAdsManager(requireActivity()).apply {
            adIntervalSupplier = DefaultTeamIdSupplier()
            setAdsAdapter(this@SoccerGameDetailOverviewFragment)
            mediationId = getString(R.string.ad_mediation_game_detail)
                    ?: context.getString(R.string.ad_mediation_mobile_banner)
            videoBannerDecoration = CardBannerAdDecoration()
        }
        // Called only after the adapter, supplier, mediation id and decoration have been set on
        // the manager.
        adsManager.needsAds()

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset here on every new view, so a recreated view starts as "no team checked in" until
        // an update changes it.
        checkedInTeamId = ObservableInt(-1)

        // The five flows and the game news are collected in child coroutines of the fragment's
        // view lifecycle scope, so they run side by side and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            launch { viewModel.collectOverviewComponents(initialData.teamA, initialData.teamB).collect(CollectOverviewComponentsCollector(this@SoccerGameDetailOverviewFragment)) }
            launch { viewModel.collectScoreUpdates().collect(CollectScoreUpdatesCollector(this@SoccerGameDetailOverviewFragment)) }
            launch { viewModel.collectCheckinStateUpdates().collect(CollectCheckinStateUpdatesCollector(this@SoccerGameDetailOverviewFragment)) }
            launch { viewModel.collectLiveStreamUpdates().collect(CollectLiveStreamUpdatesCollector(this@SoccerGameDetailOverviewFragment)) }
            launch { viewModel.collectAdUpdates().collect(CollectAdUpdatesCollector(this@SoccerGameDetailOverviewFragment)) }
            launch { collectGameNewsWhenStarted() }
        }
    }

    /**
     * The game, its competition and a set of teams, compared only by their earliest update time.
     */
    class TableData(val game: SoccerGame, val competition: SoccerCompetition, val teams: Collection<SoccerCompetitionTeam>) {
        // Earliest update time of the game and all teams
        val lessRecentUpdate =
                teams.map { it.updatedAt }.plusElement(game.updatedAt).reduce { updated, comparisonDate ->
                    if (updated > comparisonDate) comparisonDate else updated
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TableData

            // Two instances with different teams or games are equal whenever their earliest update
            // times match, and hashCode follows the same single field.
            if (lessRecentUpdate != other.lessRecentUpdate) return false

            return true
        }

        override fun hashCode(): Int {
            return lessRecentUpdate.hashCode()
        }

        override fun toString(): String {
            return "TableData(game=$game, competition=$competition, teams=$teams)"
        }
    }

    /**
     * The news block's "show all" switches the page to its news tab.
     */
    fun onNewsItemClicked(showAll: Boolean) {
        (activity as? OnSoccerDetailItemClickedListener)?.onShowAllNewsSelected()
    }

    override fun removeAdSlots() {
        // Scans positions 0 to itemCount - 1 and removes only the first AdItem found; if there is
        // none, nothing happens.
        IntStreams.range(0, adapter.itemCount)
                .mapToObj { index: Int -> adapter.getItem(index) }
                .filter { item: SortedPositionItem<*>? -> item is AdItem }
                .findFirst()
                .ifPresent { item: SortedPositionItem<*> -> adapter.removeItem(item) }
    }

    override fun requestAdSlots(adSlots: Int) {
        // The first AdItem argument is adSlots * 10 + 1, so 2 slots give 21. The callback stored
        // by setAdsCallback, possibly null, is attached to the item.
        adapter.updateItem(AdItem(adSlots * 10 + 1, adsCallback))
    }

    override fun setAdsCallback(callback: AdsManager?) {
        adsCallback = callback
    }

    companion object {
        /**
         * The argument keys are the ones initialData reads.
         */
        @JvmStatic
        fun newInstance(game: SoccerGame, teamA: SoccerCompetitionTeam, teamB: SoccerCompetitionTeam) =
            SoccerGameDetailOverviewFragment().apply {
                // These keys must stay identical to the ones initialData reads, or its !! lookups
                // throw.
                arguments = Bundle().apply {
                    putParcelable("game", game)
                    putParcelable("teamA", teamA)
                    putParcelable("teamB", teamB)
                }
            }
    }

}
