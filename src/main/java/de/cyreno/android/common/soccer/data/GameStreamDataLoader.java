/*
 * Builds the soccer game data through four loaders. Three come from shared getInstance calls and
 * one is created per instance. Competitions are first turned into a GameStreamData by loading
 * every competition's teams and dropping competitions with none. Games are then fetched per
 * competition and month through GamesForCompetitionFunction, and channels are loaded into a map
 * keyed by id.
 */
package de.cyreno.android.common.soccer.data;

import android.content.Context;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.soccer.data.game.GamesLoader;
import de.cyreno.android.common.soccer.data.team.TeamsLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public final class GameStreamDataLoader {
    public final GamesLoader gamesLoader;
    public final TeamsLoader teamsLoader;
    public final TvDataLoader tvDataLoader;
    public final ChannelsLoader channelsLoader;

    public GameStreamDataLoader(Context context) {
        gamesLoader = GamesLoader.singleton.getInstance(context);
        teamsLoader = TeamsLoader.singleton.getInstance(context);
        tvDataLoader = new TvDataLoader(context);
        channelsLoader = ChannelsLoader.getInstance(context);
    }

    /**
     * Loads the teams of all competitions; competitions without teams are left out of the data.
     */
    public CompletableFuture<GameStreamData> removeCompetitionsWithoutTeams(final Collection<SoccerCompetition> competitions) {
        // A ConcurrentHashMap, because each competition's team future writes into it from its
        // completion callback, possibly on different threads.
        final Map<SoccerCompetition, Collection<SoccerCompetitionTeam>> teams = new ConcurrentHashMap<>();
        return Futures.parallelBatch(competitions, competition -> teamsLoader.getCompetitionTeams(competition)
                        .thenAccept(competitionTeams -> teams.put(competition, new ArrayList<>(competitionTeams))))
                .thenApply(loaded -> {
                    // Runs only after the batch completes, so every competition has its entry. The
                    // filter keeps the input order of competitions and drops those with an empty
                    // team list.
                    final List<SoccerCompetition> withTeams = StreamSupport.stream(competitions)
                            .filter(competition -> !teams.get(competition).isEmpty())
                            .collect(Collectors.toList());
                    // When a team is part of several competitions, the merge function keeps the
                    // first one seen. That depends on the map's unspecified value order, so which
                    // copy wins can vary.
                    final Map<String, SoccerCompetitionTeam> teamMap = StreamSupport.stream(teams.values())
                            .flatMap(StreamSupport::stream)
                            .collect(Collectors.toMap(SoccerCompetitionTeam::getId, Functions.identity(), (first, second) -> first));
                    // LoaderFunction case 0 pairs the filtered competitions with the team map to
                    // construct the result.
                    return (GameStreamData) new LoaderFunction(0, withTeams).apply(teamMap);
                });
    }

    /**
     * The games of the competition in the month of the given time.
     */
    public CompletableFuture<List<SoccerGame>> loadGameData(final SoccerCompetition competition, final DateTime month) {
        // The month value is used as the time handed to the game repository.
        return new GamesForCompetitionFunction(this, month).apply(competition);
    }

    /**
     * All channels by their id.
     */
    public CompletableFuture<Map<String, Channel>> loadChannels() {
        // Channel ids are read through ChannelIdFunction case 0. A repeated id makes toMap throw
        // IllegalStateException, which fails the returned future.
        return channelsLoader.getEpgChannels()
                .thenApply(channels -> StreamSupport.stream(channels)
                        .collect(Collectors.toMap(channel -> (String) new ChannelIdFunction(0).apply(channel), Functions.identity())));
    }
}
