/*
 * Collects the soccer competition repository, the app id and the soccer settings for one context,
 * and offers steps that callers can chain over a loaded collection of competitions. setRequested
 * keeps the unfiltered collection in requested and hands it on unchanged. filterOutDisabled
 * removes those the settings store marks as excluded, and sortCompetitions orders them by
 * position. The class enforces no order between these steps.
 */
package de.cyreno.android.common.soccer.data.competition;

import android.content.Context;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.settings.SoccerSettings;
import de.cyreno.liveevents.R;
import de.tv.android.data.ModuleKt;
import de.tv.android.data.soccer.repository.SoccerCompetitionRepository;
import de.tv.android.util.AppContextSingleton;
import de.tv.module_locator.ModuleLocatorKt;

import java.util.Collection;
import java.util.List;

import java8.util.Comparators;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class CompetitionsLoader {

    public final SoccerCompetitionRepository repository;
    public final String appId;
    public final SoccerSettings soccerSettings;

    /**
     * The competitions of the last load, before the user's exclusions are applied.
     */
    public Collection<SoccerCompetition> requested;

    /**
     * Shared instance, built from a Context through the constructor reference.
     */
    public static final AppContextSingleton<CompetitionsLoader> singleton = new AppContextSingleton<>(CompetitionsLoader::new);

    public CompetitionsLoader(final Context context) {
        this.repository = ModuleKt.getRepositories(ModuleLocatorKt.getModules(context)).getSoccerCompetitions();
        this.appId = context.getString(R.string.app_id);
        this.soccerSettings = SoccerSettings.singleton.getInstance(context);
    }

    /**
     * Remembers the loaded competitions and passes them on.
     */
    public Collection<SoccerCompetition> setRequested(final Collection<SoccerCompetition> competitions) {
        // Stores the reference, not a copy, and returns the same object so the call can sit inside
        // a chain of transformations.
        this.requested = competitions;
        return competitions;
    }

    /**
     * Drops the competitions the user excluded.
     */
    public List<SoccerCompetition> filterOutDisabled(final Collection<SoccerCompetition> competitions) {
        // Builds a new list and keeps the input's order, so an empty input gives an empty list.
        return StreamSupport.stream(competitions)
                .filter(competition -> !soccerSettings.store.isExcludedCompetition(competition))
                .collect(Collectors.toList());
    }

    /**
     * Orders the competitions by their position.
     */
    public List<SoccerCompetition> sortCompetitions(final Collection<SoccerCompetition> competitions) {
        // Ascending by position, so positions 3, 1, 2 come out as 1, 2, 3; equal positions keep
        // their input order.
        return StreamSupport.stream(competitions)
                .sorted(Comparators.comparingInt(SoccerCompetition::getPosition))
                .collect(Collectors.toList());
    }
}
