/*
 * Builds a sorted list of one soccer competition's schedule: one header row per gameday, that
 * gameday's games after it, and ad rows placed after chosen gamedays. addGames groups games by
 * gameday, drops gamedays of zero or below, and adds a header and one row per game. Each game row
 * takes its teams from teamMap and its broadcast and channel from tvData at the moment it is
 * built, so both should be filled in first. The compareTo methods order rows by gameday and then
 * put the header first and games by start time. requestAdSlots and removeAdSlots add and remove ad
 * rows, and adsRemovalCount counts the removals for the ad view holders.
 */
package de.cyreno.android.common.soccer.competitions;

import android.content.Intent;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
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
import de.cyreno.android.common.databinding.SoccerGameItemBinding;
import de.cyreno.android.common.databinding.SoccerGamedayHeaderBinding;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.IntSummaryStatistics;
import java8.util.function.BinaryOperators;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public final class CompetitionGamedayAdapter extends SortedRecyclerViewAdapter<CompetitionGamedayAdapter.GamedayItem>
		implements SoccerScheduleScrollDateListener.ItemAdapter, AdsAdapter {
	/**
	 * Passed to each game row's binding so that observable data in the layout follows this owner's
	 * lifecycle.
	 */
	public final LifecycleOwner lifecycleOwner;
	
	/**
	 * When null, games added get no broadcast or channel and game rows ignore clicks.
	 */
	public SoccerTvData tvData;
	
	/**
	 * An ad slot tied to one gameday; requestAdSlots dates it one minute after that gameday's
	 * latest item.
	 */
	public final class AdItem extends GamedayItem {
		public AdItem(DateTime date, int gameday) {
			super(date, gameday);
		}

		@Override
		public long getItemId() {
			// The id depends only on the gameday, so two ads for the same gameday share an id.
			return ("adItem " + gameday).hashCode();
		}

		@Override
		public int getViewType() {
			return R.id.view_type_default_mobile_ad;
		}

		@Override
		public ViewHolderFactory getViewHolderFactory() {
			// The supplier lets the view holder read adsRemovalCount when it needs it, not the
			// value current at creation.
			return parent -> new AdsAdapterItemViewHolder(parent, CompetitionGamedayAdapter.this.adsCallback, () -> adsRemovalCount);
		}

		@Override
		public boolean compareContents(@NonNull SortedItem other) {
			return true;
		}

		@Override
		public int compareTo(@NonNull SortedItem other) {
			int result = super.compareTo(other);
			// Returning 1 instead of 0 means an ad never ties, so it orders itself after any item
			// of the same gameday it is compared to.
			return (result == 0) ? 1 : result;
		}
	}
	
	/**
	 * Holds one gameday's games sorted by start time, plus the day starts of its first and last
	 * game.
	 */
	public final class GameDay {
		public final List<SoccerGame> games;
		public final int              number;
		public       DateTime         start;
		public       DateTime         end;

		public GameDay(int number, List<SoccerGame> games) {
			this.number = number;
			this.games  = StreamSupport.stream(games)
					.sorted(Comparator.comparing(SoccerGame::getStarttime))
					.collect(Collectors.toList());
			
			// Needs at least one game, and addGames only passes non-empty groups. Example: games
			// Friday 20:30 and Sunday 17:30 give start Friday 00:00 and end Sunday 00:00.
			this.start = this.games.get(0).getStarttime().withTimeAtStartOfDay();
			this.end = this.games.get(games.size()-1).getStarttime().withTimeAtStartOfDay();
		}
	}
	
	/**
	 * Base of every row: rows order by gameday first, and subclasses break ties inside a gameday.
	 */
	public abstract class GamedayItem<F extends ViewHolderFactory> implements SortedItem<F> {
		public final DateTime date;
		public final int gameday;

		public GamedayItem(DateTime date, int gameday) {
			this.date = date;
			this.gameday = gameday;
		}
		
		@Override
		public int compareTo(@NonNull SortedItem other) {
			int result;
			
			// Matching ids compare as equal whatever the gameday.
			if (this.getItemId() == other.getItemId())
				result = 0;
			
			else {
				// The cast assumes the other item is also a GamedayItem.
				result = Integer.compare(this.gameday, ((GamedayItem)other).gameday);
			}
			
			return result;
		}
	}
	
	public final class HeaderItem extends GamedayItem {
		public final GameDay day;

		public HeaderItem(GameDay gameday) {
			super(gameday.start, gameday.number);
			this.day = gameday;
		}

		@Override
		public long getItemId() {
			// The gameday number serves as the id, so a header re-added for the same day gets the
			// same id.
			return day.number;
		}

		@Override
		public int getViewType() {
			return R.id.view_type_soccer_gameday_title;
		}

		@Override
		public ViewHolderFactory getViewHolderFactory() {
			return new HeaderViewFactory();
		}

		@Override
		public boolean compareContents(@NonNull SortedItem other) {
			HeaderItem otherDay = (HeaderItem) other;
			// A header counts as unchanged while its first day, last day and number of games
			// match.
			return day.start.equals(otherDay.day.start) && day.end.equals(otherDay.day.end) && day.games.size() == otherDay.day.games.size();
		}

		@Override
		public int compareTo(@NonNull SortedItem other) {
			int result = super.compareTo(other);
			
			// Puts the header before the games of its own gameday.
			if (result == 0 && other instanceof GameItem)
				result = -1;
			
			return result;
		}
	}
	
	public final class GameItem extends GamedayItem {
		public final SoccerGame game;
		public final SoccerCompetitionTeam teamA;
		public final SoccerCompetitionTeam teamB;
		/**
		 * Broadcast and channel are null when tvData was missing or had no stream for the game.
		 */
		public final Broadcast             broadcast;
		public final Channel channel;

		public GameItem(SoccerGame game, SoccerCompetitionTeam teamA, SoccerCompetitionTeam teamB, Broadcast broadcast, Channel channel) {
			super(game.getStarttime(), game.getGameday());
			this.game      = game;
			this.teamA     = teamA;
			this.teamB     = teamB;
			this.broadcast = broadcast;
			this.channel   = channel;
		}

		@Override
		public long getItemId() {
			return game.getId();
		}

		@Override
		public int getViewType() {
			return R.id.view_type_soccer_schedule_game;
		}

		@Override
		public ViewHolderFactory getViewHolderFactory() {
			return new GameItemFactory();
		}

		@Override
		public boolean compareContents(@NonNull SortedItem other) {
			// Unchanged unless the other copy has a later update time; for example, other updated
			// 12:05 and this one 12:00 gives false.
			return other instanceof GameItem && !((GameItem) other).game.getUpdatedAt().isAfter(game.getUpdatedAt());
		}
		
		@Override
		public int compareTo(@NonNull SortedItem other) {
			int result = super.compareTo(other);
			
			if (result == 0) {
				// Inside one gameday, games order by start time.
				result = date.compareTo(((GamedayItem)other).date);
			}
			
			return result;
		}
	}
	
	/**
	 * Cleared together with the items in clearItems.
	 */
	public final SparseArray<HeaderItem> headerItems = new SparseArray<>();
	
	public SoccerCompetition competition;
	
	/** Team map: team_id => team data */
	public Map<String, SoccerCompetitionTeam> teamMap;
	
	/**
	 * Incremented once per removeAdSlots call.
	 */
	public int adsRemovalCount = 0;
	
	public CompetitionGamedayAdapter(LifecycleOwner lifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner;
		// Starts empty, so games added before it is filled get null teams.
		teamMap = new HashMap<>();
	}
	
	public void addGames(Collection<SoccerGame> schedule) {
		// Groups the schedule by gameday and keeps only gamedays above zero; each group becomes a
		// GameDay, so its games are already in start-time order.
		StreamSupport.stream(StreamSupport.stream(schedule)
				.collect(Collectors.groupingBy(SoccerGame::getGameday))
				.entrySet())
				.filter(entry -> entry.getKey() > 0)
				.map(entry -> new GameDay(entry.getKey(), entry.getValue()))
				.forEach(day -> {
					addItem(new HeaderItem(day));
					
					for (SoccerGame game : day.games) {
						// Teams are keyed by the id's string form; an unknown id gives null.
						SoccerCompetitionTeam teamA = teamMap.get(String.valueOf(game.getTeamAId()));
						SoccerCompetitionTeam teamB = teamMap.get(String.valueOf(game.getTeamBId()));
						ChannelBroadcastContainer tvStream = tvData != null ? tvData.getNextTvStream(game) : null;
						Channel channel = tvStream != null ? tvStream.channel : null;
						
						GameItem gameItem = new GameItem(game, teamA, teamB, tvStream != null ? tvStream.broadcast : null,
								channel);
						
						addItem(gameItem);
					}
				});
	}
	
	@Override
	public void clearItems() {
		super.clearItems();
		headerItems.clear();
	}

	@Override
	public Class<GamedayItem> getItemBaseClass() {
		return GamedayItem.class;
	}

	public final class HeaderViewFactory implements ViewHolderFactory {

		@Override
		public BaseViewHolder createViewHolder(ViewGroup parent) {
			return new HeaderViewHolder(parent);
		}
	}

	public final class HeaderViewHolder extends BindingBaseViewHolder {

		public HeaderViewHolder(ViewGroup parent) {
			super(parent, R.layout.soccer_gameday_header);
		}

		@Override
		public void applyBinding(ViewDataBinding _binding, RecyclerViewItem _item) {
			SoccerGamedayHeaderBinding binding = (SoccerGamedayHeaderBinding) _binding;
			GameDay item = ((HeaderItem) _item).day;

			// competition is read at bind time, so a later assignment shows on the next bind.
			binding.setCompetition(competition);
			binding.setGameday(item);
		}
	}

	public final class GameItemFactory implements ViewHolderFactory {
		@Override
		public BaseViewHolder createViewHolder(ViewGroup parent) {
			return new GameViewHolder(parent);
		}
	}

	public final class GameViewHolder extends BindingBaseViewHolder {
		public GameViewHolder(ViewGroup parent) {
			super(parent, R.layout.soccer_game_item);
		}

		@Override
		public void applyBinding(ViewDataBinding _binding, RecyclerViewItem item) {
			SoccerGameItemBinding binding = (SoccerGameItemBinding) _binding;

			// Items of any other type leave the binding untouched.
			if (item instanceof GameItem) {
				GameItem i = (GameItem)item;
				binding.setContainer(new GameTeamsContainer(i.game, i.teamA, i.teamB));
				binding.setBroadcast(i.broadcast);
				binding.setChannel(i.channel);
				binding.setLifecycleOwner(lifecycleOwner);
				
				binding.getRoot().setOnClickListener(v -> {
					// A click opens the game detail intent only when TV data is set and the game
					// has a channel; otherwise it does nothing.
					if (tvData != null && i.channel != null) {
						// The game page, or the app a competition clicks out to
						Intent intent = new SoccerDeeplinkHelper(v.getContext()).getGameDetailIntent(i.game, i.teamA, i.teamB);
						NavigationKt.navigate(v.getContext(), new IntentNavigationTarget(intent));
					}
				});
			}
		}
	}

	@Override
	public DateTime getItemDate(int position) {
		// Positions outside the list give null instead of an exception.
		if (position >= 0 && position < getItemCount()) {
			GamedayItem item = getItem(position);
			return item.date;
		} else
			return null;
	}
	
	// Ads methods
	public Callback adsCallback;

	/**
	 * Takes the latest date among all items of that gameday, headers and ads included. Returns
	 * null when the gameday has none. Example: games at 15:30 and 18:30 give 18:30.
	 */
	public DateTime getLastGameDate(int gameday) {
		return IntStreams.range(0, getItemCount())
				.mapToObj(this::getItem)
				.filter(item -> item.gameday == gameday)
				.map(item -> item.date)
				.reduce(BinaryOperators.maxBy(DateTime::compareTo))
				.orElse(null);
	}

	@Override
	public void removeAdSlots() {
		// Ads are first collected into a set, so removing them does not shift the positions still
		// being read.
		StreamSupport.stream(IntStreams.range(0, getItemCount())
				.mapToObj(this::getItem)
				.filter(item -> item instanceof AdItem)
				.collect(Collectors.toSet()))
				.forEach(ad -> removeItem((AdItem) ad));
		adsRemovalCount++;
	}

	@Override
	public void requestAdSlots(int interval) {
		if (getItemCount() == 0)
			return;

		// Min and max give the range of gamedays that already have ads.
		IntSummaryStatistics gameDaysWithAds = IntStreams.range(0, getItemCount())
				.mapToObj(this::getItem)
				.filter(item -> item instanceof AdItem)
				.mapToInt(item -> item.gameday)
				.summaryStatistics();

		// Relies on the sort order: the first and last rows carry the smallest and largest
		// gameday.
		int minGameday = getItem(0).gameday;
		int maxGameday = getItem(getItemCount() - 1).gameday;

		// Walks backward from the first ad in steps of interval. Example: ads at gamedays 4 to 7,
		// interval 3, list from gameday 1 adds an ad at gameday 1.
		if (gameDaysWithAds.getCount() > 0 && gameDaysWithAds.getMin() > minGameday)
			for (int n = gameDaysWithAds.getMin() - interval; n >= minGameday; n -= interval) {
				DateTime lastDate = getLastGameDate(n);
				if (lastDate != null)
					addItem(new AdItem(lastDate.plusMinutes(1), n));
			}

		// With no ads, this starts at the first gameday. Example: gamedays 1 to 10, interval 3
		// gives ads after gamedays 1, 4, 7 and 10; with ads already at 4 to 7 it adds only 10.
		if (gameDaysWithAds.getCount() == 0 || gameDaysWithAds.getMax() < maxGameday)
			for (int n = (gameDaysWithAds.getCount() == 0) ? minGameday : gameDaysWithAds.getMax() + interval; n <= maxGameday; n += interval) {
				DateTime lastDate = getLastGameDate(n);
				// Gamedays without items get no ad, and the extra minute puts the ad after that
				// gameday's last game.
				if (lastDate != null)
					addItem(new AdItem(lastDate.plusMinutes(1), n));
			}
	}

	@Override
	public void setAdsCallback(AdsManager adsCallback) {
		this.adsCallback = adsCallback;
	}
}
