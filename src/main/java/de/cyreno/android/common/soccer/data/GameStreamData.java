/*
 * Collects the games loaded so far for a fixed set of competitions and their teams. Callers append
 * games with addGames. It tracks the range of load times that have been covered, next to the fixed
 * overall span of the competitions.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public final class GameStreamData {
    /**
     * Appended to by addGames; duplicates are never removed.
     */
    public final ArrayList<SoccerGame> games;
    /**
     * Null until the first addGames call, then spans the earliest to latest start passed in.
     */
    public Interval gameDataInterval;

    public final Collection<SoccerCompetition> competitions;
    public final Map<String, SoccerCompetitionTeam> teamMap;

    /**
     * Fixed at construction; adding games never changes it.
     */
    public final Interval competitionInterval;

    public GameStreamData(Collection<SoccerCompetition> competitions, Map<String, SoccerCompetitionTeam> teamMap) {
        this.competitions = competitions;
        this.teamMap = teamMap;
        games = new ArrayList<>();
        gameDataInterval = null;

        // Union of all competition periods, or an empty interval at the current time if there are none
        competitionInterval = StreamSupport.stream(competitions)
                .map(SoccerCompetition::getTimePeriod)
                .reduce((i, j) -> new Interval(
                        i.getStart().isBefore(j.getStart()) ? i.getStart() : j.getStart(),
                        i.getEnd().isAfter(j.getEnd()) ? i.getEnd() : j.getEnd())
                ).orElseGet(() -> new Interval(DateTime.now(), DateTime.now()));
    }

    /**
     * Appends games and stretches gameDataInterval to include start. If the interval covers months
     * M to M+2 and start falls in M-1, only the start moves; a start already inside leaves it
     * unchanged.
     */
    public final void addGames(Collection<SoccerGame> gameList, DateTime start) {
        games.addAll(gameList);
        // Widen the loaded data range so that it covers the given time
        if (gameDataInterval == null) {
            // A zero-length interval, because the end tracks the latest start passed and not the
            // end of that start's range.
            gameDataInterval = new Interval(start, start);
        } else if (start.isBefore(gameDataInterval.getStart())) {
            gameDataInterval = gameDataInterval.withStart(start);
        } else if (start.isAfter(gameDataInterval.getEnd())) {
            gameDataInterval = gameDataInterval.withEnd(start);
        }
    }
}
