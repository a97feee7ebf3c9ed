/*
 * Merges a newly fetched earlier gameday into the fragment. It loads the games' TV data, then on
 * the main looper records the gameday as lowestGameday and appends the games and TV data to the
 * fragment's fields and adapter.
 */
package de.cyreno.android.common.soccer.competitions;

import android.os.Handler;
import android.os.Looper;

import de.cyreno.android.api.models.SoccerGame;

import java.util.Collection;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

public class LowestGamedayLoadFunction implements Function<Collection<SoccerGame>, CompletableFuture<Void>> {

	private final CompetitionGamedayFragment fragment;
	private final int gameday;

	public LowestGamedayLoadFunction(CompetitionGamedayFragment fragment, int gameday) {
		this.fragment = fragment;
		this.gameday = gameday;
	}

	@Override
	public CompletableFuture<Void> apply(Collection<SoccerGame> games) {
		return fragment.loadTvData(games).thenAcceptAsync(data -> {
			// A gameday of 0 or below sets the start-data-complete flag, and the games fetched for
			// it are still merged.
			if (gameday <= 0) {
				fragment.paginate.startDataComplete = true;
			}
			fragment.lowestGameday = gameday;
			fragment.tvData.add(data);
			fragment.games.addAll(games);
			fragment.adapter.addGames(games);
			fragment.adsManager.needsAds();
		}, command -> new Handler(Looper.getMainLooper()).post(command));
	}
}
