package de.cyreno.android.common.soccer.data.competition;

import android.content.Context;

import de.cyreno.liveevents.R;
import de.tv.android.data.ModuleKt;
import de.tv.android.data.soccer.repository.SoccerCompetitionRepository;
import de.tv.android.util.AppContextSingleton;
import de.tv.module_locator.ModuleLocatorKt;

/**
 * Holds the soccer competition repository and the app id, both resolved once from the application
 * context.
 */
public final class CompetitionsLoader {

    public final SoccerCompetitionRepository repository;
    public final String appId;

    /**
     * One shared instance per application context, built lazily by the constructor below.
     */
    public static final AppContextSingleton<CompetitionsLoader> singleton = new AppContextSingleton<>(CompetitionsLoader::new);

    public CompetitionsLoader(final Context context) {
        this.repository = ModuleKt.getRepositories(ModuleLocatorKt.getModules(context)).getSoccerCompetitions();
        // The app id comes from a string resource, so each build flavour can supply its own.
        this.appId = context.getString(R.string.app_id);
    }
}
