/*
 * Shows a competition's games grouped by gameday in a paginated list, loading one starting gameday
 * first and then extending the list one gameday at a time in either direction. onCreate reads the
 * arguments and builds the loaders, and doInitViews wires the list, adapter, pagination and
 * buttons. doLoadData resolves the competition, its teams, the starting gameday's games and their
 * TV data into fields that displayData hands to the adapter. Pagination callbacks chain on
 * initialDataLoad and delegate fetching and merging to the gameday function classes, which update
 * lowestGameday, largestGameday, games and tvData on the main thread.
 */
package de.cyreno.android.common.soccer.competitions;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.helper.ResultFlowToFutureKt;
import de.cyreno.android.common.soccer.SoccerEventManager;
import de.cyreno.android.common.soccer.SoccerMainActivity;
import de.cyreno.android.common.soccer.data.SoccerTvData;
import de.cyreno.android.common.soccer.data.TvDataLoader;
import de.cyreno.android.common.soccer.data.competition.CompetitionsLoader;
import de.cyreno.android.common.soccer.data.game.GamesLoader;
import de.cyreno.android.common.soccer.data.team.TeamsLoader;
import de.cyreno.android.common.soccer.ui.SoccerScheduleScrollDateListener;
import de.cyreno.android.common.ui.fragments.RecyclerViewFragment;
import de.cyreno.android.common.ui.pagination.Paginate;
import de.cyreno.android.common.ui.pagination.PaginationConfig;
import de.cyreno.android.common.ui.recycler_view.TopSnappingLinearLayoutManager;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.liveevents.R;
import de.tv.android.data.soccer.repository.SoccerGameRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;
import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public class CompetitionGamedayFragment extends RecyclerViewFragment {

	/**
	 * Both are passed unchanged to PaginationConfig in doInitViews.
	 */
	private static final int SCROLL_REL_THRESHOLD = 5;
	private static final int SCROLL_ABS_THRESHOLD = 5;

	public RecyclerView               list;
	public CompetitionGamedayAdapter  adapter;
	public Paginate                   paginate;

	public int                        competitionId;
	public SoccerCompetition          competition;

	/** A hint from an argument what gameday should be initially shown */
	public int                        initialGameday;

	/**
	 * Future of the whole doLoadData chain, assigned as soon as the chain is built; both
	 * pagination loads are chained after it, so they run only once competition, teams, games and
	 * tvData are set.
	 */
	public CompletableFuture<?>       initialDataLoad;
	public CompetitionsLoader         competitionsLoader;
	public GamesLoader         gamedayLoader;
	public TeamsLoader                teamsLoader;
	public TvDataLoader tvDataLoader;
	/**
	 * Teams of the competition keyed by team id, built in doLoadData.
	 */
	public Map<String, SoccerCompetitionTeam> teams;
	public SoccerTvData tvData;
	/**
	 * All games loaded so far; each pagination step appends the new gameday's games.
	 */
	public ArrayList<SoccerGame> games;
	public AMLAdsManager adsManager;

	/**
	 * Inclusive range of loaded gamedays; both ends start at the starting gameday and move by one
	 * per completed pagination step.
	 */
	public int lowestGameday;
	public int largestGameday;

	@Override
	public final int getBindingLayoutId() { return R.layout.fragment_soccer_gamedays; }

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			competition = BundleCompat.getParcelable(arguments, "competition", SoccerCompetition.class);
			competitionId = arguments.getInt("competitionId", 0);
			initialGameday = arguments.getInt("initialGameday", 0);
		}

		final BroadcastsLoader broadcastsLoader = BroadcastsLoader.getInstance(requireActivity());
		final ChannelsLoader channelsLoader = ChannelsLoader.getInstance(requireActivity());
		competitionsLoader = CompetitionsLoader.singleton.getInstance(requireActivity());
		gamedayLoader = new GamesLoader(requireActivity());
		teamsLoader = TeamsLoader.singleton.getInstance(requireActivity());
		tvDataLoader = new TvDataLoader(requireActivity());
		// The TV data loader resolves broadcasts and channels through these shared loaders.
		tvDataLoader.broadcastAdapter = broadcastsLoader::getSingleBroadcast;
		tvDataLoader.channelAdapter = channelsLoader::getChannel;

		adsManager = new AMLAdsManager(requireActivity());
		adsManager.adIntervalSupplier = () -> 2;
	}

	@Override
	public final void doInitViews(View view) {
		Button btnToday = view.findViewById(R.id.btnTop);
		list = view.findViewById(R.id.list);

		adapter = new CompetitionGamedayAdapter(this);
		TopSnappingLinearLayoutManager layoutManager = new TopSnappingLinearLayoutManager(list.getContext());
		list.setLayoutManager(layoutManager);
		list.addItemDecoration(new SpacingDecoration(1, DimensionsKt.getPx(1)));
		list.setAdapter(adapter);

		paginate = new Paginate(
				list,
				new PaginationConfig(true, true, SCROLL_REL_THRESHOLD, SCROLL_ABS_THRESHOLD, this::loadLowestGameday, this::loadLargestGameday)
		);
		// The calendar button is taken only from a SoccerMainActivity host; otherwise it stays
		// null and gets no click listener.
		View btnCalendar = Optional.ofNullable(getActivity()).filter(activity -> activity instanceof SoccerMainActivity).map(activity -> ((SoccerMainActivity) activity).getContentViewCalendarButton()).orElse(null);
		list.addOnScrollListener(new SoccerScheduleScrollDateListener(null, btnToday, btnCalendar));
		btnToday.setOnClickListener(v -> scrollToTime(new DateTime(), true));

		if (btnCalendar != null) {
			btnCalendar.setOnClickListener(v -> SoccerEventManager.onGamedayBroadcastPickerClick(CompetitionGamedayFragment.this, competition, null));
		}
		adsManager.setAdsAdapter(adapter);
	}

	@Override
	public final void onResume() {
		super.onResume();
		adsManager.onResume();
	}

	@Override
	public final void onStart() {
		super.onStart();
		adsManager.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
		paginate.cancel();
		adsManager.onStop();
	}

	@Override
	@MainThread
	public final boolean isDataAvailable() {
		// The games check short-circuits, so initialDataLoad is read only after doLoadData has
		// filled games inside its chain.
		return (games != null) && initialDataLoad.isDone();
	}

	@Override
	@MainThread
	public final void clearUi() {
		adapter.clearItems();
	}

	@Override
	@MainThread
	public final boolean isDataOutdated() {
		return false;
	}

	@NonNull
	@Override
	@MainThread
	public final CompletableFuture<?> doLoadData() {
		// Resets the pagination flags and drops loaded data so a reload starts from scratch and
		// isDataAvailable reports false until the new chain fills games.
		paginate.startDataComplete = false;
		paginate.endDataComplete = false;
		tvData = null;
		teams  = null;
		games  = null;
		// Without a competition argument, look it up by its id
		final CompletableFuture<SoccerCompetition> loadCompetitions = (competition != null
				? CompletableFuture.completedFuture(competition)
				: ResultFlowToFutureKt.resultFlowToFuture(competitionsLoader.repository.getAll(), competitions -> !competitions.isEmpty())
						.thenApply(competitions -> StreamSupport.stream(competitions))
						.thenApply(competitions -> competitions.filter(item -> item.getId() == competitionId).findFirst().get())
						.thenApply(loaded -> {
							// The looked-up competition is kept in the field so later reloads and
							// the pagination functions reuse it; if no competition has
							// competitionId, findFirst().get() throws and the whole load fails.
							competition = loaded;
							return loaded;
						})
		);

		// Order: competition, then its teams as a map, then the starting gameday's games, then
		// their TV data stored in tvData.
		return initialDataLoad = loadCompetitions
				.thenCompose(loaded -> teamsLoader.getCompetitionTeams(loaded)
						.thenApply(competitionTeams -> {
							// Collectors.toMap throws when two teams share an id.
							teams = StreamSupport.stream(competitionTeams).collect(Collectors.toMap(new TeamKeyFunction(), team -> team));
							return loaded;
						}))
				.thenCompose(this::loadInitialGameday)
				.thenAccept(data -> tvData = data);
	}

	@Override
	@MainThread
	public final void displayData() {
		adapter.competition = competition;
		adapter.teamMap = teams;
		adapter.tvData = tvData;
		adapter.addGames(games);

		// Scroll to the initialGameday, or to the nearest end of the list if it is not in the data
		if (initialGameday > 0) {
			// Walks the items looking for the header of initialGameday; at the last item without a
			// match it scrolls to the top if initialGameday is below the first item's gameday,
			// else to the bottom. With headers for gamedays 3 to 5, a hint of 1 scrolls to
			// position 0 and a hint of 7 scrolls to the last position.
			if (adapter.getItemCount() != 0) {
				Consumer<Integer> scrollAction = list::scrollToPosition;
				for (int i = 0; i < adapter.getItemCount(); i++) {
					CompetitionGamedayAdapter.GamedayItem item = adapter.getItem(i);
					if ((item instanceof CompetitionGamedayAdapter.HeaderItem) && (((CompetitionGamedayAdapter.HeaderItem) item).gameday == initialGameday)) {
						scrollAction.accept(i);
						break;
					}
					if (i == (adapter.getItemCount() - 1)) {
						if (initialGameday < adapter.getItem(0).gameday) {
							scrollAction.accept(0);
							break;
						}
						scrollAction.accept(adapter.getItemCount() - 1);
						break;
					}
				}
			}
		} else {
			// Without a gameday hint, the list jumps to today's games.
			scrollToTime(new DateTime(), false);
		}
		// Item positions are re-checked only after the games are in the adapter.
		paginate.checkItemPositions();
		adsManager.needsAds();
	}

	@NonNull
	@AnyThread
	private CompletableFuture<SoccerTvData> loadInitialGameday(SoccerCompetition competition) {
		// A positive argument hint is used as is; otherwise the gameday comes from this month's
		// games. The chosen gameday becomes both ends of the loaded range before its games and
		// their TV data are fetched.
		return (initialGameday > 0 ? CompletableFuture.completedFuture(initialGameday) : loadCurrentGameday(competition))
				.thenCompose(gameday -> {
					lowestGameday = gameday;
					largestGameday = gameday;
					return ResultFlowToFutureKt.resultFlowToFuture(gamedayLoader.repository.getGames(competition, gameday));
				})
				.thenCompose(loadedGames -> {
					// Copied into a mutable list so the pagination functions can append to it.
					games = new ArrayList<>(loadedGames);
					return loadTvData(loadedGames);
				});
	}

	/**
	 * The current gameday is the one of the first game of this month that is not over yet, or of
	 * the month's last game; 1 when the month has no games.
	 */
	@NonNull
	@AnyThread
	private CompletableFuture<Integer> loadCurrentGameday(SoccerCompetition competition) {
		// After sorting by start time, the reduce keeps the current game until that game is at
		// full time, then moves on. For games A at full time, B running and C upcoming, A and B
		// give B, then B and C keep B, so B's gameday is returned.
		return ResultFlowToFutureKt.resultFlowToFuture(gamedayLoader.repository.getGames(competition, new DateTime().withDayOfMonth(1).withTimeAtStartOfDay()))
				.thenApply(monthGames -> StreamSupport.stream(monthGames)
						.sorted((first, second) -> first.getStarttime().compareTo(second.getStarttime()))
						.reduce((current, next) -> current.getPeriod() == SoccerGame.Period.FullTime ? next : current)
						.map(SoccerGame::getGameday)
						.orElse(1));
	}

	@NonNull
	@UiThread
	private CompletableFuture<?> loadLowestGameday() {
		// Both pagination loads wait for initialDataLoad, fetch the neighbouring gameday's games
		// and then merge them; the range field changes only when that merge runs.
		int newLowestGameday = lowestGameday - 1;
		return initialDataLoad.thenCompose(new GamedayGamesFetchFunction(this, newLowestGameday)).thenCompose(new LowestGamedayLoadFunction(this, newLowestGameday));
	}

	@NonNull
	@UiThread
	private CompletableFuture<?> loadLargestGameday() {
		// Going past the competition's gameday count is detected in LargestGamedayLoadFunction.
		int newLargestGameday = largestGameday + 1;
		return initialDataLoad.thenCompose(new GamedayGamesFunction(this, newLargestGameday)).thenCompose(new LargestGamedayLoadFunction(this, newLargestGameday));
	}

	@NonNull
	public final CompletableFuture<SoccerTvData> loadTvData(Collection<SoccerGame> games) {
		// TV data is loaded per day, so the games are reduced to their distinct start days.
		Set<DateTime> dates = StreamSupport.stream(games)
				.map(game -> game.getStarttime().withTimeAtStartOfDay())
				.distinct()
				.collect(Collectors.toSet());
		// No games means no days to query, so an empty SoccerTvData is returned at once.
		if (dates.isEmpty()) {
			return CompletableFuture.completedFuture(new SoccerTvData());
		}
		// Loads every day in parallel and merges all results into the first one through add, which
		// changes that first SoccerTvData in place.
		return Futures.parallelBatch(dates, date -> tvDataLoader.loadTvData(null, date))
				.thenApply(datas -> StreamSupport.stream(datas)
						.reduce((first, second) -> {
							first.add(second);
							return first;
						})
						.orElse(new SoccerTvData()));
	}

	/**
	 * Scrolls to the first item dated on or after the start of the given day, or to the last item
	 * if every item is earlier; an empty adapter is left alone. With items on the 3rd, 5th and
	 * 8th, a date on the 4th lands on the 5th.
	 */
	public final void scrollToTime(DateTime date, boolean smoothScroll) {
		if (adapter.getItemCount()==0) return;

		date = date.withTimeAtStartOfDay();
		Consumer<Integer> scrollAction = smoothScroll ? list::smoothScrollToPosition : list::scrollToPosition;
		for(int i=0; i<adapter.getItemCount(); i++) {
			CompetitionGamedayAdapter.GamedayItem item = adapter.getItem(i);
			if(date.isEqual(item.date) || date.isBefore(item.date)) {
				scrollAction.accept(i);
                return;
			}
		}
		scrollAction.accept(adapter.getItemCount()-1);
	}

}
