/*
 * Flattens several lists of games into one map from game id to game, so a game can be looked up by
 * id regardless of which list it came from.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.SoccerGame;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.function.Function;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class GameMapFunction implements Function<Collection<List<SoccerGame>>, Map<Long, SoccerGame>> {
    @Override
    public final Map<Long, SoccerGame> apply(Collection<List<SoccerGame>> gameStreamData) {
        // Two games with the same id, even in different lists, make toMap throw
        // IllegalStateException because no merge function is given.
        return StreamSupport.stream(gameStreamData)
                .flatMap(StreamSupport::stream)
                .collect(Collectors.toMap(SoccerGame::getId, Functions.identity()));
    }
}
