package de.cyreno.android.common.soccer.data;

import android.content.Context;

import de.cyreno.android.common.soccer.data.game.GamesLoader;
import de.cyreno.android.common.soccer.data.team.TeamsLoader;

/**
 * Groups the loaders needed to build game stream data for one context.
 */
public final class GameStreamDataLoader {
    public final GamesLoader gamesLoader;
    public final TeamsLoader teamsLoader;
    public final TvDataLoader tvDataLoader;

    public GameStreamDataLoader(Context context) {
        // Games and teams loaders are shared per process, while the TV data loader is new for each
        // instance.
        gamesLoader = GamesLoader.singleton.getInstance(context);
        teamsLoader = TeamsLoader.singleton.getInstance(context);
        tvDataLoader = new TvDataLoader(context);
    }
}
