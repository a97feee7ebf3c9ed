/*
 * Builds the game link store stack for a context and fetches the links of single games. The stack
 * has three layers: an empty store at the bottom, the API store that fetches a month's links above
 * it, and on top the memory store that linkStore exposes.
 */
package de.cyreno.android.common.soccer.data.links;

import android.content.Context;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerGameLink;
import de.tv.api.CFApi;
import de.cyreno.android.common.data.segmented.EmptySegmentedDataStore;
import de.tv.android.util.AppContextSingleton;

import java.util.List;

import java8.util.concurrent.CompletableFuture;

public final class GameLinksLoader {

    public final MemoryGameLinkStore linkStore;
    public final GameLinkItemInfo itemInfo;
    public final CFApi api;

    public static final AppContextSingleton<GameLinksLoader> singleton = new AppContextSingleton<>(context -> {
        return new GameLinksLoader(context);
    });

    public GameLinksLoader(final Context context) {
        api = CFApi.Companion.getInstance(context);
        itemInfo = new GameLinkItemInfo();

        final CyrenoApi cyrenoApi = api.api.service;

        EmptySegmentedDataStore<SoccerGameLink, GameLinkSegment, GameLinkItemInfo> emptyStore = new EmptySegmentedDataStore<>();
        ApiGameLinkStore apiLinkStore = new ApiGameLinkStore(emptyStore, cyrenoApi);
        linkStore = new MemoryGameLinkStore(apiLinkStore);
    }

    /**
     * The TV links of one game, straight from the API.
     */
    public CompletableFuture<List<SoccerGameLink>> loadLinks(final SoccerGame game) {
        // Goes straight to the service by game id, past linkStore, so these results are not kept
        // in the memory store.
        return api.api.service.getGameLinksForGame(game.getId());
    }
}
