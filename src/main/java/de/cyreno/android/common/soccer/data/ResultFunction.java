/*
 * Holds two result conversions, chosen by classId. Case 0 merges lists of games into one list, and
 * any other case wraps a map entry's card list in an already completed future.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.SoccerCard;
import de.cyreno.android.api.models.SoccerGame;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class ResultFunction implements Function<Object, Object> {

    public final int classId;

    public ResultFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object value) {
        switch (classId) {
            case 0:
                Collection<List<SoccerGame>> lists = (Collection<List<SoccerGame>>) value;
                // Keeps the order of the outer collection and each inner list: [[a, b], [c]]
                // becomes [a, b, c].
                return StreamSupport.stream(lists)
                        .flatMap(StreamSupport::stream)
                        .collect(Collectors.toList());
            default:
                Map.Entry<String, List<SoccerCard>> entry = (Map.Entry<String, List<SoccerCard>>) value;
                // No asynchronous work runs; the future is complete on return, so dependent stages
                // can run at once.
                return CompletableFuture.completedFuture(entry.getValue());
        }
    }
}
