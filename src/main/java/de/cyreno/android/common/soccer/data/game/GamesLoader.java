/*
 * Looks up the soccer game repository among the app's module repositories and holds it, with a
 * shared per-context instance available through singleton.
 */
package de.cyreno.android.common.soccer.data.game;

import android.content.Context;

import de.cyreno.android.api.CyrenoApi;
import de.tv.api.CFApi;
import de.tv.android.data.ModuleKt;
import de.tv.android.data.RepositoriesImpl;
import de.tv.android.data.soccer.repository.SoccerGameRepository;
import de.tv.android.util.AppContextSingleton;
import de.tv.module_locator.ModuleLocatorKt;

@Deprecated
public final class GamesLoader {

    public static final AppContextSingleton<GamesLoader> singleton = new AppContextSingleton<>(GamesLoader::new);

    public final SoccerGameRepository repository;


    public GamesLoader(final Context context) {
        CFApi instance = CFApi.Companion.getInstance(context);
        SoccerGameItemInfo itemInfo = new SoccerGameItemInfo();

        final CyrenoApi api = instance.api.service;

        // The cast requires getRepositories to return a RepositoriesImpl; any other implementation
        // makes the constructor throw ClassCastException.
        final RepositoriesImpl repositories = (RepositoriesImpl) ModuleKt.getRepositories(ModuleLocatorKt.getModules(context));
        this.repository = repositories.getSoccerGames();
    }
}
