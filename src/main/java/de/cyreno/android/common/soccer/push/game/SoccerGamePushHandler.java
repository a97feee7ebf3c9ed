package de.cyreno.android.common.soccer.push.game;

import android.content.Context;

import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.helper.ResultFlowToFutureKt;
import de.cyreno.android.common.push.handler.AsyncPushHandler;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;
import de.cyreno.android.common.soccer.data.team.TeamsLoader;
import de.tv.android.data.ModuleKt;
import de.tv.android.push.MessageData;
import de.tv.module_locator.ModuleLocatorKt;

import java8.util.concurrent.CompletableFuture;

/**
 * Holds the notification id and team container for one soccer game push.
 */
public final class SoccerGamePushHandler extends AsyncPushHandler {
    public int notificationId;
    public GameTeamsContainer container;

    public SoccerGamePushHandler(final MessageData data) {
        super(data);
    }

    /**
     * Loads the game the push is about; its target id is the game id.
     */
    public CompletableFuture<SoccerGame> fetchData(final Context context, final String targetId) {
        final long gameId = Long.parseLong(targetId);
        // One notification per game, so a later push of the same game replaces it
        notificationId = (int) gameId;
        return ResultFlowToFutureKt.resultFlowToFuture(ModuleKt.getRepositories(ModuleLocatorKt.getModules(context))
                .getSoccerGames().getGame(gameId, false, true));
    }

    /**
     * Loads both teams of the game into the container the notification opens.
     */
    public CompletableFuture<GameTeamsContainer> loadTeams(final Context context, final SoccerGame game) {
        final TeamsLoader teamsLoader = TeamsLoader.singleton.getInstance(context);
        return teamsLoader.getCompetitionTeam(String.valueOf(game.getTeamAId()))
                .thenCombine(teamsLoader.getCompetitionTeam(String.valueOf(game.getTeamBId())),
                        (teamA, teamB) -> container = new GameTeamsContainer(game, teamA, teamB));
    }
}
