/*
 * Shows a team's overview as a list of position-tagged items: next games, news and competition
 * tables load in parallel, and each becomes list items once its future completes, while an ads
 * manager adds banner items. onViewCreated sets up the loading view and adapter, starts loadData
 * and then configures ads; the start, resume and stop callbacks forward to that ads manager.
 * loadData tracks the three loads together, so the error view appears only when none of them
 * succeeded or was cancelled. Ads take position one plus ten times the slot index; tables start at
 * 20.
 */
package de.cyreno.android.common.soccer.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.ads.mobile.decoration.CardBannerAdDecoration;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter;
import de.cyreno.android.common.ads.mobile.ui.AdsManager;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.FragmentRecyclerViewBinding;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.soccer.competitions.CompetitionDetailActivity;
import de.cyreno.android.common.soccer.detail.OnSoccerDetailItemClickedListener;
import de.cyreno.android.common.soccer.ui.list_items.AdItem;
import de.cyreno.android.common.soccer.ui.list_items.GroupLinkItem;
import de.cyreno.android.common.soccer.ui.list_items.NewsContentItem;
import de.cyreno.android.common.soccer.ui.list_items.TableLinkItem;
import de.cyreno.android.common.soccer.util.TeamRelegationHelper;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter;
import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.liveevents.R;
import de.tv.android.tracking.ModuleKt;
import de.tv.android.tracking.ScreensKt;
import de.tv.android.tracking.TrackingEvent;
import de.tv.module_locator.ModuleLocatorKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;
import java8.util.function.BinaryOperator;
import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.IntStream;
import java8.util.stream.IntStreams;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class SoccerTeamDetailOverviewFragment extends TeamOverviewFragmentData implements ToolbarTitleSetter, AdsAdapter {
    /**
     * Set by the ads manager through setAdsCallback and handed to each AdItem built in
     * requestAdSlots.
     */
    public AdsAdapter.Callback adsCallback;
    /**
     * Looked up in onViewCreated; every load handler and the error path use it, so it must exist
     * before loadData runs.
     */
    public LoadingUI loadingUi;
    public SoccerTeamDetailOverviewAdapter adapter;
    /**
     * Created in onViewCreated; onStart, onResume and onStop call it and assume it exists.
     */
    public AMLAdsManager adsManager;

    public Consumer<SoccerCompetition> onCompetitionClickListener;
    public Consumer<Intent> onGameClickListener;

    /**
     * Combined completion of the three loads; replaced on each loadData call and cancelled in
     * onDestroy.
     */
    public CompletableFuture<?> loadingIndicatorFuture;

    @Override
    public String getToolbarTitle(NavigationFragmentActivity activity) {
        // team comes from TeamOverviewFragmentData, as in the action bar title set in
        // onViewCreated.
        return team.getName();
    }

    /**
     * Each source result is applied on the UI executor, then turned into a Boolean that is true on
     * success or on a cancellation and false for any other failure.
     */
    public void loadData() {
        Set<CompletableFuture<Boolean>> loadingFutures = RefStreams.of(
                nextGamesFuture.get()
                        .thenAcceptAsync(games -> {
                            loadingUi.setLoading(false);
                            final List<GameTeamsBroadcastContainer> nextGames = new ArrayList<>(games);
                            // The same list serves as both the size check and the pager content,
                            // so an empty game list adds no pager item.
                            new GamedayListConsumer(this, nextGames).accept(nextGames);
                        }, Futures::uiExecutor),
                newsFuture.get()
                        .thenAcceptAsync(news -> {
                            loadingUi.setLoading(false);
                            // "Show all" switches the page to its news tab
                            if (!news.isEmpty()) {
                                // The listener comes from the host activity via
                                // DetailListenerSupplier id 0; when the activity doesn't implement
                                // it, the click does nothing.
                                adapter.updateItem(new NewsContentItem(requireActivity(), news, showAll ->
                                        Optional.ofNullable((OnSoccerDetailItemClickedListener) new DetailListenerSupplier(this, 0).get())
                                                .ifPresent(OnSoccerDetailItemClickedListener::onShowAllNewsSelected)));
                            }
                        }, Futures::uiExecutor),
                tableFuture.get()
                        .thenAcceptAsync(this::addTableItems, Futures::uiExecutor))
                // A load counts as done when it succeeds or was cancelled
                .<CompletableFuture<Boolean>>map(future -> future.thenApply(done -> Boolean.TRUE).exceptionally(new LoadErrorLogger()))
                .collect(Collectors.toSet());

        // Waits for all three, joins them (none throws, because each already ends in
        // exceptionally) and ORs the flags. Example: news fails with a network error (false) while
        // games and tables succeed (true), giving true, so no error shows; only three false flags
        // show the load error, passing true to onError.
        this.loadingIndicatorFuture = CompletableFuture.allOf(loadingFutures.toArray(new CompletableFuture[0]))
                .thenApply(ignored -> StreamSupport.stream(loadingFutures)
                        .map(CompletableFuture::join)
                        .reduce((BinaryOperator<Boolean>) (first, second) -> first || second)
                        .orElse(Boolean.FALSE))
                .thenAcceptAsync(success -> {
                    if (!success) {
                        loadingUi.onError(getString(R.string.error_data_load), true);
                    }
                }, Futures::uiExecutor);

        // Switched on after the chain is built; each result handler switches it off again on the
        // UI executor.
        loadingUi.setLoading(true);
    }

    /**
     * Adds a group item for each group cup and a table item for each league the team plays in,
     * placed from position 20 upward in map order.
     */
    public void addTableItems(Map<SoccerCompetition, Collection<SoccerCompetitionTeam>> tables) {
        // Loading is cleared before any item is built, even when the map is empty.
        loadingUi.setLoading(false);
        int index = 0;
        for (Map.Entry<SoccerCompetition, Collection<SoccerCompetitionTeam>> entry : tables.entrySet()) {
            final SoccerCompetition competition = entry.getKey();
            final Collection<SoccerCompetitionTeam> competitionTeams = entry.getValue();
            final String competitionType = competition.getCompetitionType();
            // Example: the first group cup or league in the map gets position 20 and the next 21,
            // whether or not the first produced an item.
            final int position = index + 20;
            // The team's own entry in this competition
            final SoccerCompetitionTeam competitionTeam = StreamSupport.stream(competitionTeams)
                    .filter(t -> t.getTeamId().equals(team.getId()))
                    .findFirst().orElse(null);
            SortedPositionItem item = null;
            // Type strings are compared exactly, so any other spelling falls through to the skip
            // branch.
            if (competitionType.equals("group_cup")) {
                // A team with no group, an empty group or the placeholder "-" gets no group item.
                if (competitionTeam != null && !TextUtils.isEmpty(competitionTeam.getGroup()) && !"-".equals(competitionTeam.getGroup())) {
                    // Collected into a Set, so the row order of competitionTeams is not kept for
                    // the group item.
                    final Set<SoccerCompetitionTeam> groupTeams = StreamSupport.stream(competitionTeams)
                            .filter(t -> competitionTeam.getGroup().equals(t.getGroup()))
                            .collect(Collectors.toSet());
                    item = new GroupLinkItem(position, competition, groupTeams, competitionTeam.getGroup(),
                            onCompetitionClickListener, new TeamRelegationHelper(competition, groupTeams));
                }
            } else if (competitionType.equals("league")) {
                if (competitionTeam == null) {
                    // Without the team's entry a top-4 table is shown instead of the rows around it.
                    item = TableLinkItem.createTop4(position, competition, competitionTeams, onCompetitionClickListener);
                } else {
                    // Keeps only rows whose group equals the team's own group, in source order.
                    List<SoccerCompetitionTeam> tableTeams = StreamSupport.stream(competitionTeams)
                            .filter(t -> competitionTeam.getGroup().equals(t.getGroup()))
                            .collect(Collectors.toList());
                    // show only the rows around the team when the table is large
                    if (tableTeams.size() > competitionTeams.size() / 2) {
                        final int indexOf = tableTeams.indexOf(competitionTeam);
                        tableTeams = tableTeams.subList(Math.max(0, indexOf - 2), Math.min(tableTeams.size(), indexOf + 3));
                    }
                    // The helper gets the full team list, not the trimmed rows.
                    item = new TableLinkItem(position, competition, tableTeams, onCompetitionClickListener,
                            new TeamRelegationHelper(competition, competitionTeams));
                }
            } else {
                // Other competition types are skipped without taking a position.
                continue;
            }
            if (item != null)
                adapter.addItem(item);
            // The index advances for every group cup or league, even when no item was added.
            index++;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the competition detail screen for the clicked competition, starting at game day 0.
        onCompetitionClickListener = competition -> {
            final FragmentActivity activity = requireActivity();
            final Intent intent = new Intent(requireActivity(), CompetitionDetailActivity.class);
            intent.putExtra("competition", competition);
            intent.putExtra("initialGameDay", 0);
            NavigationKt.navigate(activity, new IntentNavigationTarget(intent));
        };

        // Game items supply a ready Intent; it is only routed through the app's navigation.
        this.onGameClickListener = intent -> NavigationKt.navigate(requireActivity(), new IntentNavigationTarget(intent));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated here but wired up in onViewCreated; the soft-loading flag starts as false.
        final FragmentRecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false, null);
        binding.setLoadingSoft(new ObservableBoolean(false));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Targets the combined future from the latest loadData call, the one that ends in the
        // error check.
        Futures.cancel(loadingIndicatorFuture);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Screen views are reported only when the fragment becomes visible; when
        // createScreenViewEvent yields null, nothing is sent.
        if (!hidden) {
            final TrackingEvent pendingEvent = ScreensKt.createScreenViewEvent(this);
            if (pendingEvent != null)
                ModuleKt.getTracking(ModuleLocatorKt.getModules(requireContext())).sendEvent(pendingEvent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adsManager is created in onViewCreated, which the fragment lifecycle runs before onStart
        // and onResume.
        adsManager.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        adsManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        adsManager.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = view.findViewById(R.id.list);
        this.loadingUi = view.findViewById(R.id.loadingUi);
        // Reload reruns the whole loadData, replacing loadingIndicatorFuture.
        loadingUi.setOnReloadClickListener(this::loadData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // adapter and loadingUi are both assigned before loadData below, because its handlers use
        // them.
        this.adapter = new SoccerTeamDetailOverviewAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        final ActionBar actionBar;
        if (activity != null && (actionBar = activity.getSupportActionBar()) != null)
            actionBar.setTitle(team.getName());

        loadData();

        adsManager = new AMLAdsManager(requireActivity());
        adsManager.adIntervalSupplier = () -> 1;
        // Registers this fragment as the AdsAdapter whose slot methods are defined below.
        adsManager.setAdsAdapter(this);
        final String mediationId = getString(R.string.ad_mediation_game_detail);
        // Falls back to the generic mobile banner mediation id when the game-detail string
        // resolves to null.
        adsManager.mediationId = mediationId == null
                ? adsManager.context.getString(R.string.ad_mediation_mobile_banner)
                : mediationId;
        adsManager.videoBannerDecoration = new CardBannerAdDecoration();
        adsManager.needsAds();
    }

    @Override
    public void removeAdSlots() {
        // Scans every adapter position and removes only the first AdItem found; with no AdItem
        // nothing changes.
        final IntStream indices = IntStreams.range(0, adapter.getItemCount());
        final Optional<SortedPositionItem> adItem = indices.mapToObj(adapter::getItem)
                .filter(new AdItemFilter())
                .findFirst();

        adItem.ifPresent(adapter::removeItem);
    }

    @Override
    public void requestAdSlots(int startIndex) {
        // Example: startIndex 0 gives position 1, and startIndex 2 gives 21, next to the first
        // table position 20.
        adapter.updateItem(new AdItem(startIndex * 10 + 1, adsCallback));
    }

    @Override
    public void setAdsCallback(AdsManager callback) {
        // Kept for requestAdSlots, which passes it into each new AdItem.
        this.adsCallback = callback;
    }
}
