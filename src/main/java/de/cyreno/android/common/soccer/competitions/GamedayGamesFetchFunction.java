/*
 * Fetches the games of one fixed gameday for the fragment's competition as a future and ignores
 * the value of the stage it follows. loadLowestGameday chains it after initialDataLoad, so
 * fragment.competition is read only after that load has resolved it.
 */
package de.cyreno.android.common.soccer.competitions;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.helper.ResultFlowToFutureKt;
import de.tv.android.data.soccer.repository.SoccerGameRepository;

import java.util.List;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

public class GamedayGamesFetchFunction implements Function<Object, CompletableFuture<List<SoccerGame>>> {

	private final CompetitionGamedayFragment fragment;
	private final int gameday;

	public GamedayGamesFetchFunction(CompetitionGamedayFragment fragment, int gameday) {
		this.fragment = fragment;
		this.gameday = gameday;
	}

	@Override
	public CompletableFuture<List<SoccerGame>> apply(Object previous) {
		SoccerCompetition competition = fragment.competition;
		return ResultFlowToFutureKt.resultFlowToFuture(fragment.gamedayLoader.repository.getGames(competition, gameday));
	}
}
