/*
 * Builds a two-column lineup table that compares both teams' players, grouped by position.
 * setGameData first filters each team's lineup, sorts it by shirt number and groups it by
 * position. Within each position it then pairs the i-th player of team A with the i-th player of
 * team B, padding the shorter side with null. The groups are ordered from goalkeeper to
 * substitutes, stored in data, and rendered from scratch: a team header, then a header row per
 * position and one item row per pair. The view hides itself when it is given null or no usable
 * players.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerLineup;
import de.cyreno.android.common.databinding.SoccerGameHighlightsHeaderBinding;
import de.cyreno.android.common.databinding.SoccerGameLineupItemBinding;
import de.cyreno.android.common.databinding.SoccerGameLineupPositionHeaderBinding;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.Maps;
import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class SoccerGameLineupView extends LinearLayout {

	/**
	 * Only entries whose position is in this set survive getPositionGroup, so getPositionOrder's
	 * default rank is never reached from setGameData.
	 */
	public static final Set<String> KNOWN_POSITIONS = Sets.of("Substitute", "Defender", "Goalkeeper", "Midfielder", "Striker");

	/**
	 * Ordered position groups, each holding (team A player, team B player) pairs where either side
	 * may be null; cleared and refilled on each non-null setGameData call.
	 */
	public final ArrayList<Pair<String, List<Pair<SoccerLineup, SoccerLineup>>>> data = new ArrayList<>();
	public GameTeamsContainer gameData;

	public SoccerGameLineupView(Context context) {
		super(context);
		init();
	}

	public SoccerGameLineupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SoccerGameLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SoccerGameLineupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Only the layout editor gets this static preview of a header and two positions with three
	 * rows each; at runtime the view stays empty until setGameData runs.
	 */
	public final void init() {
		setOrientation(VERTICAL);
		if (isInEditMode()) {
			inflate(getContext(), R.layout.soccer_game_highlights_header, this);
			inflate(getContext(), R.layout.soccer_game_lineup_position_header, this);
			inflate(getContext(), R.layout.soccer_game_lineup_item, this);
			inflate(getContext(), R.layout.soccer_game_lineup_item, this);
			inflate(getContext(), R.layout.soccer_game_lineup_item, this);
			inflate(getContext(), R.layout.soccer_game_lineup_position_header, this);
			inflate(getContext(), R.layout.soccer_game_lineup_item, this);
			inflate(getContext(), R.layout.soccer_game_lineup_item, this);
			inflate(getContext(), R.layout.soccer_game_lineup_item, this);
		}
	}

	/**
	 * Drops entries that have no shirt number, no player or an unknown position, then sorts the
	 * rest numerically so each group's list is in ascending shirt order, e.g. "10","2","7" becomes
	 * 2,7,10 rather than lexical order. Integer.parseInt throws NumberFormatException for a
	 * non-numeric shirt number. The returned map's key order carries no meaning; setGameData sorts
	 * the groups itself.
	 */
	public static Map<String, List<SoccerLineup>> getPositionGroup(List<SoccerLineup> list) {
		return StreamSupport.stream(list)
				.filter(v -> v.getShirtNumber() != null)
				.filter(v -> KNOWN_POSITIONS.contains(v.getPosition()))
				.filter(v -> v.getPlayer() != null)
				.sorted((v1, v2) -> Integer.compare(Integer.parseInt(v1.getShirtNumber()), Integer.parseInt(v2.getShirtNumber())))
				.collect(Collectors.groupingBy(SoccerLineup::getPosition));
	}

	/**
	 * Rank used to sort position groups; any unrecognised position gets 100 so it sorts after all
	 * five known ones.
	 */
	public static int getPositionOrder(@NonNull String position) {
		switch (position) {
			case "Goalkeeper":
				return 1;
			case "Defender":
				return 2;
			case "Midfielder":
				return 3;
			case "Striker":
				return 4;
			case "Substitute":
				return 5;
			default:
				return 100;
		}
	}

	public void setGameData(final GameTeamsContainer gameData) {
		// Returns before touching data or children, so the previous rows stay in place but hidden.
		if (gameData == null) {
			setVisibility(GONE);
			return;
		}
		final SoccerGame game = gameData.getGame();
		Map<String, List<SoccerLineup>> teamA = getPositionGroup(game.getLineup().getTeamA());
		Map<String, List<SoccerLineup>> teamB = getPositionGroup(game.getLineup().getTeamB());

		// Takes the union of both teams' positions; distinct makes a position present in both
		// teams appear once.
		final List<Pair<String, List<Pair<SoccerLineup, SoccerLineup>>>> list = RefStreams.concat(StreamSupport.stream(teamA.keySet()), StreamSupport.stream(teamB.keySet()))
				.distinct()
				.map(position -> {
					Pair<String, List<Pair<SoccerLineup, SoccerLineup>>> p = new Pair<>(position, new ArrayList<>());
					final int countA = Maps.getOrDefault(teamA, position, Collections.emptyList()).size();
					final int countB = Maps.getOrDefault(teamB, position, Collections.emptyList()).size();
					// Row count is the larger side, e.g. 3 defenders for team A and 4 for team B
					// give 4 rows, the last being (null, team B's 4th defender).
					for (int i = 0; i < Math.max(countA, countB); i++) {
						p.second.add(new Pair<>(i < countA ? teamA.get(position).get(i) : null, i < countB ? teamB.get(position).get(i) : null));
					}
					return p;
				})
				.sorted(Comparators.comparing(s -> s.first, (s1, s2) -> {
					return Integer.compare(getPositionOrder(s1), getPositionOrder(s2));
				}))
				.collect(Collectors.toList());
		data.clear();
		data.addAll(list);
		this.gameData = gameData;

		// Reached with an empty list when neither team has a player that passed the filters.
		if (data.isEmpty() || this.gameData == null) {
			setVisibility(GONE);
			return;
		}

		// Rebuilds every row from scratch, discarding earlier rows and any editor preview.
		removeAllViews();
		final LayoutInflater inflater = LayoutInflater.from(getContext());

		SoccerGameHighlightsHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.soccer_game_highlights_header, this, true);
		binding.setTeamA(this.gameData.getTeamA());
		binding.setTeamB(this.gameData.getTeamB());

		for (Iterator<Pair<String, List<Pair<SoccerLineup, SoccerLineup>>>> iterator = data.iterator(); iterator.hasNext(); ) {
			Pair<String, List<Pair<SoccerLineup, SoccerLineup>>> positionolGroup = iterator.next();

			SoccerGameLineupPositionHeaderBinding positionBinding = DataBindingUtil.inflate(inflater, R.layout.soccer_game_lineup_position_header, this, true);

			//noinspection ConstantConditions
			final String position;
			// Maps the raw position key to its localized label; any other key gets an empty label.
			switch (positionolGroup.first) {
				case "Goalkeeper":
					position = getContext().getString(R.string.soccer_lineup_position_goalkeeper);
					break;
				case "Defender":
					position = getContext().getString(R.string.soccer_lineup_position_defender);
					break;
				case "Midfielder":
					position = getContext().getString(R.string.soccer_lineup_position_midfielder);
					break;
				case "Striker":
					position = getContext().getString(R.string.soccer_lineup_position_striker);
					break;
				case "Substitute":
					position = getContext().getString(R.string.soccer_lineup_position_substitute);
					break;
				default:
					position = "";
			}
			positionBinding.setPosition(position);

			for (Iterator<Pair<SoccerLineup, SoccerLineup>> players = positionolGroup.second.iterator(); players.hasNext(); ) {
				Pair<SoccerLineup, SoccerLineup> pair = players.next();
				SoccerGameLineupItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.soccer_game_lineup_item, this, true);
				itemBinding.setPlayerA(pair.first);
				itemBinding.setPlayerB(pair.second);
				// Marks the final row of every group except the last group, e.g. groups
				// Goalkeeper(1) and Defender(4): the goalkeeper row is true, but all defender rows
				// are false because the outer iterator has no next group.
				itemBinding.setIsLast(iterator.hasNext() && !players.hasNext());
			}
		}

		// Restores visibility after an earlier call may have set GONE.
		setVisibility(VISIBLE);
	}
}
