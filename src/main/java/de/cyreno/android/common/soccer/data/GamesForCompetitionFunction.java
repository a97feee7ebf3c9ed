/*
 * Adapts a game loader's repository to the Function interface. For a competition, it returns a
 * future of that competition's games at the time fixed at construction.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.helper.ResultFlowToFutureKt;

import java.util.List;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

import org.joda.time.DateTime;

public final class GamesForCompetitionFunction implements Function<SoccerCompetition, CompletableFuture<List<SoccerGame>>> {
    public final GameStreamDataLoader loader;
    public final DateTime time;

    public GamesForCompetitionFunction(GameStreamDataLoader loader, DateTime time) {
        this.loader = loader;
        this.time = time;
    }

    @Override
    public final CompletableFuture<List<SoccerGame>> apply(SoccerCompetition competition) {
        // The repository yields a result flow, and resultFlowToFuture bridges it to a
        // CompletableFuture so callers can chain it with the other loader futures.
        return ResultFlowToFutureKt.resultFlowToFuture(loader.gamesLoader.repository.getGames(competition, time));
    }
}
