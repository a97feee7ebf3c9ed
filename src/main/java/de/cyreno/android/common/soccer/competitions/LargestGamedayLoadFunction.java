/*
 * Merges a newly fetched later gameday into the fragment. It first loads TV data for the games,
 * then on the main looper records the gameday as largestGameday and appends the games and TV data
 * to the fragment's fields and adapter.
 */
package de.cyreno.android.common.soccer.competitions;

import android.os.Handler;
import android.os.Looper;

import de.cyreno.android.api.models.SoccerGame;

import java.util.Collection;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

class LargestGamedayLoadFunction implements Function<Collection<SoccerGame>, CompletableFuture<Void>> {
	private final CompetitionGamedayFragment fragment;
	private final int gameday;

	public LargestGamedayLoadFunction(CompetitionGamedayFragment fragment, int gameday) {
		this.fragment = fragment;
		this.gameday = gameday;
	}

	@Override
	public CompletableFuture<Void> apply(Collection<SoccerGame> games) {
		return fragment.loadTvData(games).thenAcceptAsync(data -> {
			// Reaching the competition's gameday count, for example gameday 34 of 34, sets the
			// pagination end-data-complete flag.
			if (gameday >= fragment.competition.getGamedayCount()) {
				fragment.paginate.endDataComplete = true;
			}
			fragment.largestGameday  = gameday;
			fragment.tvData.add(data);
			fragment.games.addAll(games);
			fragment.adapter.addGames(games);
			fragment.adsManager.needsAds();
		}, command -> new Handler(Looper.getMainLooper()).post(command));
	}
}
