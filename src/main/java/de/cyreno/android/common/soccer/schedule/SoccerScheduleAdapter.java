/*
 * Builds a RecyclerView schedule that mixes games with date headers, competition headers,
 * conversion banners, footers and ad slots, all ordered by day, competition position and time.
 * setInitialData resets the items and the lookup state (competitions keyed by id string, teams, TV
 * data) and then calls addGames. addGames filters games through createGameStream, groups them by
 * day and competition, and adds one header item per group before its game items. Synthetic items
 * are placed by their sort keys, using position extremes or dates shifted by a few milliseconds.
 * requestAdSlots and removeAdSlots add and drop AdItems, and adsRemovalCounter is passed to the ad
 * view holders.
 */
package de.cyreno.android.common.soccer.schedule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapterItemViewHolder;
import de.cyreno.android.common.ads.mobile.ui.AdsManager;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.SoccerCompetitionHeaderBinding;
import de.cyreno.android.common.databinding.SoccerDateTitleBinding;
import de.cyreno.android.common.databinding.SoccerGameItemBinding;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.helper.LazyReference;
import de.cyreno.android.common.soccer.data.GameStreamData;
import de.cyreno.android.common.soccer.competitions.CompetitionDetailActivity;
import de.cyreno.android.common.soccer.data.SoccerTvData;
import de.cyreno.android.common.soccer.ui.SoccerScheduleScrollDateListener;
import de.cyreno.android.common.soccer.util.SoccerDeeplinkHelper;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.IntSummaryStatistics;
import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

/**
 * getItemDate serves the scroll date listener, and the ad methods serve the ads manager through
 * AdsAdapter.
 */
public class SoccerScheduleAdapter extends SortedRecyclerViewAdapter<SoccerScheduleAdapter.SoccerScheduleItem> implements SoccerScheduleScrollDateListener.ItemAdapter, AdsAdapter {
	private static final String TAG = "SoccerScheduleAdapter";

	public final class CompetitionHeaderViewHolder extends BindingBaseViewHolder<SoccerCompetitionHeaderBinding> {
		public CompetitionHeaderViewHolder(ViewGroup parent) {
			super(parent, R.layout.soccer_competition_header);
		}

		@Override public void applyBinding(SoccerCompetitionHeaderBinding boundView, @NonNull RecyclerViewItem item) {
			if (item instanceof CompetitionHeaderItem) {
				CompetitionHeaderItem headerItem = (CompetitionHeaderItem) item;
				boundView.setCompetition(headerItem.competition);
				boundView.setGameday(headerItem.gameday);
				// A gameday number of zero or less means the button does nothing.
				boolean hasGameday = headerItem.gamedayNumber > 0;
				View btn = boundView.btnGameday;
				if (hasGameday) {
					btn.setOnClickListener(v -> {
						// The competition page opens on the header's gameday
						Intent intent = new Intent(v.getContext(), CompetitionDetailActivity.class)
								.putExtra("competition", headerItem.competition)
								.putExtra("initialGameDay", headerItem.gamedayNumber);
						NavigationKt.navigate(v.getContext(), new IntentNavigationTarget(intent));
					});
				} else {
					// View holders are recycled, so clearing the listener stops a row from keeping
					// the click target of an earlier item that had a gameday.
					btn.setOnClickListener(null);
				}
			}
		}
	}

	public final class DateHeaderViewHolder extends BindingBaseViewHolder<SoccerDateTitleBinding> {
		public DateHeaderViewHolder(ViewGroup parent) {
			super(parent, R.layout.soccer_date_title);
		}

		@Override public void applyBinding(SoccerDateTitleBinding boundView, RecyclerViewItem item) {
			// The cast relies on this holder only being created for the date view type, through
			// DateHeaderItemFactory.
			boundView.setDate(((DateHeaderItem) item).date);
		}
	}

	public final class GameViewHolder extends BindingBaseViewHolder<SoccerGameItemBinding> {
		public GameViewHolder(ViewGroup parent) {
			super(parent, R.layout.soccer_game_item);
		}

		@Override public void applyBinding(SoccerGameItemBinding boundView, RecyclerViewItem item) {
			if (item instanceof GameItem) {
				GameItem gameItem = (GameItem) item;

				boundView.setContainer(new GameTeamsContainer(gameItem.game, gameItem.teamA, gameItem.teamB));
				boundView.setBroadcast(gameItem.broadcast);
				boundView.setChannel(gameItem.channel);
				// Giving the binding the adapter's lifecycle owner lets observable expressions in
				// the layout update while that owner is active.
				boundView.setLifecycleOwner(lifecycleOwner);

				// A new listener is built on every bind so that it captures the game currently
				// shown in the recycled row.
				View.OnClickListener clickListener = v -> {
					// The game page, or the app a competition clicks out to
					Intent intent = new SoccerDeeplinkHelper(v.getContext()).getGameDetailIntent(gameItem.game, gameItem.teamA, gameItem.teamB);
					NavigationKt.navigate(v.getContext(), new IntentNavigationTarget(intent));
				};
				boundView.getRoot().setOnClickListener(clickListener);
			}
		}
	}

	/**
	 * Every row type extends this base, and the shared comparator orders rows purely by day,
	 * competitionPosition and date.
	 */
	public abstract class SoccerScheduleItem<F extends ViewHolderFactory> implements SortedItem<F> {
		public final  DateTime date;
		public final DateTime day;

		@SuppressWarnings("CompareToDoesNotCheckNull")
		@Override public final int compareTo(@NonNull SortedItem other) {
			if (other instanceof SoccerScheduleItem) {
				return compareItem.compare(this, (SoccerScheduleItem) other);
			}
			// Any sorted item that is not a schedule item compares as greater, so this item sorts
			// before it.
			return -1;
		}

		public final int competitionPosition;

		public SoccerScheduleItem(DateTime date, int competitionPosition) {
			this.date = date;
			// day is the date truncated to midnight; it is the first sort key and the basis of
			// header ids.
			this.day = date.withTimeAtStartOfDay();
			this.competitionPosition = competitionPosition;
		}
	}

	public final class CompetitionHeaderItem extends SoccerScheduleItem {
		public final SoccerCompetition competition;
		public final String            gameday;
		public final int               gamedayNumber;

		public CompetitionHeaderItem(SoccerCompetition competition, String gameday, int gamedayNumber, DateTime date) {
			super(date, competition.getPosition());
			this.competition = competition;
			this.gameday = gameday;
			this.gamedayNumber = gamedayNumber;
		}

		@Override public ViewHolderFactory getViewHolderFactory() {
			return competitionHeaderItemFactory.get();
		}

		@Override public boolean compareContents(@NonNull SortedItem other) {
			return other instanceof CompetitionHeaderItem && competition.equals(((CompetitionHeaderItem) other).competition);
		}

		@Override public int getViewType() {
			return R.id.view_type_soccer_schedule_competition;
		}

		@Override public long getItemId() {
			// Example: a day starting at 1,000,000 ms with competition position 3 gives the id
			// 1,000,003.
			return day.getMillis() + competition.getPosition();
		}
	}

	public final class DateHeaderItem extends SoccerScheduleItem {
		public DateHeaderItem(DateTime date) {
			// Integer.MIN_VALUE sorts the date header before every competition of the same day,
			// because day is compared before position.
			super(date, Integer.MIN_VALUE);
		}

		@Override public ViewHolderFactory getViewHolderFactory() {
			return dateHeaderItemFactory.get();
		}

		@Override public boolean compareContents(@NonNull SortedItem other) {
			return other instanceof DateHeaderItem && date.equals(((DateHeaderItem) other).date);
		}

		@Override public int getViewType() {
			return R.id.view_type_soccer_schedule_date;
		}

		@Override public long getItemId() {
			return day.getMillis();
		}
	}

	public final class AppConversionItem extends SoccerScheduleItem {
		public AppConversionItem(DateHeaderItem dateHeaderItem) {
			// Integer.MAX_VALUE places the banner after all competitions of the header's day, and
			// the extra millisecond keeps its id off the header's day-based id.
			super(dateHeaderItem.date.plusMillis(1), Integer.MAX_VALUE);
		}

		@Override public ViewHolderFactory getViewHolderFactory() {
			return parent -> new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_conversion_view, parent, false)) {
				@Override public void onBind(@NonNull RecyclerViewItem item) {
					itemView.setOnClickListener(v -> {
						Context  context = v.getContext();
						Intent   intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_publisher_uri)));
						//FIXME track
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							NavigationKt.navigate(context, new IntentNavigationTarget(intent));
						}
					});
				}
			};
		}

		@Override public boolean compareContents(@NonNull SortedItem other) {
			// Always reports equal contents, because the banner has no data that could change.
			return true;
		}

		@Override public int getViewType() {
			return R.id.view_type_app_conversion_banner;
		}

		@Override public long getItemId() {
			return date.getMillis();
		}
	}

	public final class FFConversionItem extends SoccerScheduleItem {
		public FFConversionItem(DateTime date) {
			// Position 100 puts the footer after competitions of that day with a lower position
			// and before those with a higher one.
			super(date, 100);
		}

		@Override public ViewHolderFactory getViewHolderFactory() {
			return parent -> new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ff_conversion_view, parent, false)) {
				@Override public void onBind(@NonNull RecyclerViewItem item) {
					itemView.setOnClickListener(v -> {
						Context  context = v.getContext();
						Intent   intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(v.getContext().getString(R.string.ff_conversion_deeplink)));
						// These flags start the target in a fresh task and clear the existing one.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							NavigationKt.navigate(context, new IntentNavigationTarget(intent));
						} else {
							// When nothing resolves the deeplink, the fallback target URI is
							// tried, again only if it resolves.
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.ff_conversion_target)));
							//FIXME track
							if (intent.resolveActivity(context.getPackageManager()) != null) {
								NavigationKt.navigate(context, new IntentNavigationTarget(intent));
							}
						}
					});
				}
			};
		}

		@Override public boolean compareContents(@NonNull SortedItem other) {
			return true;
		}

		@Override public int getViewType() {
			return R.id.view_type_ff_conversion_banner;
		}

		@Override public long getItemId() {
			return date.getMillis();
		}
	}

	public final class GameItem extends SoccerScheduleItem {
		public final SoccerGame                game;
		public final SoccerCompetitionTeam     teamA;
		public final SoccerCompetitionTeam     teamB;
		public final Broadcast                 broadcast;
		public final Channel                   channel;

		public GameItem(SoccerGame game, SoccerCompetitionTeam teamA, SoccerCompetitionTeam teamB, Broadcast broadcast, Channel channel) {
			// The lookup throws if the game's competition is not in competitionMap, so only games
			// passed through createGameStream may be wrapped here.
			super(game.getStarttime(), competitionMap.get(game.getCompetition()).getPosition());
			this.game = game;
			this.teamA = teamA;
			this.teamB = teamB;
			this.broadcast = broadcast;
			this.channel = channel;
		}

		@Override public ViewHolderFactory getViewHolderFactory() {
			return gameItemFactory.get();
		}

		@Override public boolean compareContents(@NonNull SortedItem other) {
			// Contents count as unchanged unless the other game's updatedAt is later than this
			// one's.
			return other instanceof GameItem && !((GameItem) other).game.getUpdatedAt().isAfter(game.getUpdatedAt());
		}

		@Override public int getViewType() {
			return R.id.view_type_soccer_schedule_game;
		}

		@Override public long getItemId() {
			return game.getId();
		}
	}

	public final class AdItem extends SoccerScheduleItem {
		public AdItem(GameItem gameItem) {
			// Same day and position as the game, but 2 ms later, so the ad sorts directly after
			// that game's row.
			super(gameItem.date.plusMillis(2), gameItem.competitionPosition);
		}

		@Override public ViewHolderFactory getViewHolderFactory() {
			// The supplier reads adsRemovalCounter each time it is called, so holders see the
			// value after later removeAdSlots calls.
			return parent -> new AdsAdapterItemViewHolder(parent, adsCallback, () -> adsRemovalCounter);
		}

		@Override public boolean compareContents(@NonNull SortedItem other) {
			return true;
		}

		@Override public int getViewType() {
			return R.id.view_type_default_mobile_ad;
		}

		@Override public long getItemId() {
			return date.getMillis();
		}
	}

	public boolean        enableConversionBanner;
	public boolean        enableConversionFooter;
	public final LifecycleOwner lifecycleOwner;
	/**
	 * Keys are String.valueOf of the competition id, matching SoccerGame.getCompetition() in the
	 * lookups; setInitialData replaces the map.
	 */
	public Map<String, SoccerCompetition>     competitionMap;
	public Map<String, SoccerCompetitionTeam> teamMap;
	public SoccerTvData                       tvData;

	/**
	 * Increased by removeAdSlots and read by ad view holders through AdItem's supplier.
	 */
	public int adsRemovalCounter                                        = 0;
	public AdsAdapter.Callback                                  adsCallback;
	/**
	 * Items return the factory held in these references from getViewHolderFactory, one reference
	 * per view type.
	 */
	public final LazyReference<DateHeaderItemFactory>           dateHeaderItemFactory;
	public final LazyReference<CompetitionHeaderItemFactory>    competitionHeaderItemFactory;
	public final LazyReference<GameItemFactory>                 gameItemFactory;

	/**
	 * Orders items by day, then by competition position, then by date.
	 */
	@SuppressWarnings("unchecked")
	public static final Comparator<SoccerScheduleItem> compareItem = Comparators.thenComparing(
		Comparators.comparing((SoccerScheduleItem item) -> item.day),
		Comparators.thenComparing(Comparators.comparingInt((SoccerScheduleItem item) -> item.competitionPosition),
		                          Comparators.comparing((SoccerScheduleItem item) -> item.date)));

	/**
	 * The empty maps and empty TV data let getItemDate, createGameStream and addGames run before
	 * setInitialData; in that state every game is filtered out.
	 */
	public SoccerScheduleAdapter(@NonNull LifecycleOwner lifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner;
		this.dateHeaderItemFactory = new LazyReference<>(DateHeaderItemFactory::new);
		this.competitionHeaderItemFactory = new LazyReference<>(CompetitionHeaderItemFactory::new);
		this.gameItemFactory = new LazyReference<>(GameItemFactory::new);

		this.competitionMap = new HashMap<>();
		this.teamMap = new HashMap<>();
		this.tvData = new SoccerTvData(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
	}

	@Override public Class<SoccerScheduleItem> getItemBaseClass() {
		return SoccerScheduleItem.class;
	}

	@Nullable @Override public DateTime getItemDate(int position) {
		// Returns null outside 0..itemCount-1, so the scroll listener can pass any position.
		return (position < 0 || position >= getItemCount()) ? null
		                                                    : getItem(position).date;
	}

	public void setInitialData(GameStreamData gameStreamData, SoccerTvData soccerTvData, boolean enableConversionBanner, boolean enableConversionFooter) {
		this.enableConversionBanner = enableConversionBanner;
		this.enableConversionFooter = enableConversionFooter;

		// Items are cleared before the maps are swapped, so no old item refers to data that is
		// about to be replaced.
		clearItems();

		// The streams toMap collector throws IllegalStateException if two competitions share an
		// id.
		this.competitionMap = StreamSupport.stream(gameStreamData.competitions)
		                                   .collect(Collectors.toMap(competition -> String.valueOf(competition.getId()), Functions.identity()));
		this.teamMap = gameStreamData.teamMap;

		this.tvData = soccerTvData;
		addGames(gameStreamData.games);
	}

	public void addGames(Collection<SoccerGame> games) {
		// Games are grouped by start-of-day and then by competition; the hash maps' iteration
		// order does not decide list order, because each item carries its own sort keys.
		StreamSupport.stream(createGameStream(games).collect(Collectors.groupingBy((SoccerGame game) -> game.getStarttime().withTimeAtStartOfDay(), // start of the day
		                                                                           Collectors.groupingBy((SoccerGame game) -> competitionMap.get(game.getCompetition()))))
		                                            .entrySet())
		             .forEach(daySet -> {
			             DateTime time = daySet.getKey();
			             // The grouping key is already midnight, so the header's date and day are
			             // equal.
			             addItem(new DateHeaderItem(time));
			             daySet.getValue()
			                   .entrySet()
			                   .forEach(compSet -> {
				                   SoccerCompetition competition = compSet.getKey();
				                   List<SoccerGame>  gameList    = compSet.getValue();

				                   //noinspection ConstantConditions
				                   String gamedayTitle = Optional.ofNullable(competition.getGamedayTitles()
				                                                                        .get(String.valueOf(gameList.get(0)
				                                                                                     .getGameday())))
					                   .orElse(null);
				                   int gameday = gameList.get(0).getGameday();
				                   // The header's date is midnight, which is not after any game
				                   // start that day, so within the same competition position it
				                   // sorts before the games.
				                   addItem(new CompetitionHeaderItem(competition, gamedayTitle, gameday, time));
				                   addItems(StreamSupport.stream(gameList)
				                                         .map(game -> {
				                                         // Never null here, because createGameStream dropped
				                                         // games without a next TV stream.
				                                         final ChannelBroadcastContainer tvStream = tvData.getNextTvStream(game);
				                                         return new GameItem(game, teamMap.get(String.valueOf(game.getTeamAId())), teamMap.get(String.valueOf(game.getTeamBId())), tvStream.broadcast, tvStream.channel);
			                                         })
				                                         .collect(Collectors.toList()));
			                   });
		             });
		// Tells the ads manager, if one is set, that the list changed so it can lay out ads again.
		Optional.ofNullable(adsCallback).ifPresent(AdsAdapter.Callback::notifyDataSetChanged);

		if (enableConversionBanner && getItemCount() != 0) {
			// Gathers the indices of date headers; getMin is the topmost one and getCount 0 means
			// there is none.
			IntSummaryStatistics firstDateIndexStats = IntStreams.range(0, getItemCount())
			                                                     .filter(i -> {
				                                                     SoccerScheduleItem item = getItem(i);
				                                                     return item instanceof DateHeaderItem;
			                                                     })
			                                                     .summaryStatistics();
			// When there are date headers, this takes the one at the lowest index. When there are
			// none, it falls back to the first item and i starts at 2.
			DateTime fStart = (firstDateIndexStats.getCount() == 0
			                   ? getItem(0)
			                   : getItem(firstDateIndexStats.getMin())).date;
			int startIndex = (firstDateIndexStats.getCount() == 0
			                  ? 0
			                  : firstDateIndexStats.getMin());

			int i      = (firstDateIndexStats.getCount() == 0
			              ? 2
			              : 0);
			// With offset 2, the counter goes 0, 1, 2 over the first three date headers; on the
			// third a banner is added and the counter resets, so every third header gets one. Each
			// banner sorts after its own day, so the loop later meets it, but it is not a date
			// header and is skipped.
			int offset = 2;
			for (; startIndex < getItemCount(); startIndex++) {
				SoccerScheduleItem item = getItem(startIndex);
				//TODO check if we shouldn't do this for competition headers as well?
				if (item instanceof DateHeaderItem && !item.date.isBefore(fStart)) {
					if (i >= offset) {
						addItem(new AppConversionItem((DateHeaderItem) item));
						i = 0;
					} else {
						i++;
					}
				}
			}
		}

		if (enableConversionFooter && getItemCount() != 0) {
			// One footer per distinct competition end day across all known competitions, including
			// those without games in the list; distinct plus the set keep one per day.
			Collection endTimes = competitionMap.values()
			                                    .stream()
			                                    .map(x -> x.getEndTime().withTimeAtStartOfDay())
			                                    .distinct()
			                                    .map(FFConversionItem::new)
			                                    .collect(java.util.stream.Collectors.toSet());
			// Every footer's date is the end day's midnight and its position is 100.
			addItems(endTimes);
		}
	}

	/**
	 * This keeps only games whose competition, both teams and TV broadcast are all known. GameItem
	 * and the binding depend on these lookups.
	 */
	public Stream<SoccerGame> createGameStream(Collection<SoccerGame> games) {
		// tvData.getNextTvStream is called again for each kept game in addGames, so it must give
		// the same answer both times.
		return StreamSupport.stream(games)
		                    .filter(rawGame -> competitionMap.containsKey(rawGame.getCompetition()))
			                .filter(rawGame -> teamMap.containsKey(String.valueOf(rawGame.getTeamAId())) && teamMap.containsKey(String.valueOf(rawGame.getTeamBId())))
			                .filter(rawGame -> tvData.getNextTvStream(rawGame) != null);
	}


	@Override public void requestAdSlots(int interval) {
		// getMin and getMax mark the first and last running game; getCount 0 means no game is
		// live.
		IntSummaryStatistics   currentLiveGameStats  = IntStreams.range(0, getItemCount())
		                                                         .filter(i -> {
			                                                         SoccerScheduleItem item = getItem(i);
			                                                         return item instanceof GameItem && ((GameItem) item).game.isRunning();
		                                                         })
		                                                         .summaryStatistics();
		// Single-element arrays let the lambda update counters and the last ad group across calls.
		int[]                  gamesSinceLastAd      = new int[1];
		DateTime[]             lastGameDay           = new DateTime[1];
		int[]                  lastCompetitionIndex  = new int[1];
		Consumer<Integer> slotFinder            = i -> {
			SoccerScheduleItem item = getItem(i);
			if (item instanceof GameItem) {
				// An ad needs at least interval games since the previous ad and must not fall in
				// the same day and competition group as the last ad or the live anchor.
				if (gamesSinceLastAd[0] >= interval && !(item.day.equals(lastGameDay[0]) && item.competitionPosition == lastCompetitionIndex[0])) {
					SoccerScheduleItem nextItem = i == getItemCount() - 1 ? null : getItem(i + 1);
					// Ads go only after the last game of a group, meaning the next row is a header
					// or there is none; a game that fails this check returns early and is not
					// counted.
					if (!(i == getItemCount() - 1 || nextItem instanceof CompetitionHeaderItem || nextItem instanceof DateHeaderItem)) {
						return;
					}
					GameItem g = (GameItem) item;
					// The ad sorts just after game i, so in the upward walk the lower indices do
					// not move, and in the downward walk the ad appears at i+1, where it is
					// skipped as a non-game.
					addItem(new AdItem(g));
					Log.d(TAG, "requestAdSlots: adding ad slot after " + g.game.getShowId());
					lastCompetitionIndex[0] = item.competitionPosition;
					lastGameDay[0] = item.day;
					gamesSinceLastAd[0] = 0;
				} else {
					gamesSinceLastAd[0]++;
				}
			}
		};
		// Search up from there
		int    startIndex;
		if (currentLiveGameStats.getCount() == 0) {
			// -1 skips the upward walk entirely when nothing is live.
			startIndex = -1;
			gamesSinceLastAd[0] = 0;
			lastGameDay[0] = null;
			lastCompetitionIndex[0] = 0;
		} else {
			startIndex = currentLiveGameStats.getMin();
			gamesSinceLastAd[0] = 0;
			lastGameDay[0] = getItem(startIndex).day;
			lastCompetitionIndex[0] = getItem(startIndex).competitionPosition;
		}
		// Walks from the first live game toward the top; the live game's own group is blocked by
		// lastGameDay and lastCompetitionIndex.
		for (int i = startIndex; i >= 0; i--) {
			slotFinder.accept(i);
		}
		// Search down from there
		if (currentLiveGameStats.getCount() == 0) {
			startIndex = 0;
			// Starting at interval with no matching group makes the first group end in the list
			// eligible for an ad at once.
			gamesSinceLastAd[0] = interval;
			lastGameDay[0] = null;
			lastCompetitionIndex[0] = -1;
		} else {
			startIndex = currentLiveGameStats.getMax();
			gamesSinceLastAd[0] = 0;
			lastGameDay[0] = getItem(startIndex).day;
			lastCompetitionIndex[0] = getItem(startIndex).competitionPosition;
		}
		// getItemCount is read on every pass, so ads added during the walk extend the bound.
		for (int i = startIndex; i < getItemCount(); i++) {
			slotFinder.accept(i);
		}
	}

	@Override public void removeAdSlots() {
		// Ad items are gathered first and removed afterwards, so removals do not shift indices
		// during the scan.
		Set<SoccerScheduleItem> adsSlots = IntStreams.range(0, getItemCount())
		                                             .mapToObj(i -> getItem(i))
		                                             .filter(item -> item instanceof AdItem)
		                                             .collect(Collectors.toSet());
		StreamSupport.stream(adsSlots).forEach(this::removeItem);
		// The bump lets ad holders that read this counter through their supplier notice the
		// removal.
		adsRemovalCounter++;
	}

	@Override public void setAdsCallback(@Nullable AdsManager callback) {
		this.adsCallback = callback;
	}


	/**
	 * One factory per bound view type; each creates the matching inner view holder, which uses the
	 * adapter's lifecycle owner.
	 */
	public class GameItemFactory implements ViewHolderFactory {
		@Override public BaseViewHolder createViewHolder(ViewGroup parent) {
			return new GameViewHolder(parent);
		}
	}

	public class DateHeaderItemFactory implements ViewHolderFactory {
		@Override public BaseViewHolder createViewHolder(ViewGroup parent) {
			return new DateHeaderViewHolder(parent);
		}
	}

	public class CompetitionHeaderItemFactory implements ViewHolderFactory {
		@Override public BaseViewHolder createViewHolder(ViewGroup parent) {
			return new CompetitionHeaderViewHolder(parent);
		}
	}
}
