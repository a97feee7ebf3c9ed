/*
 * Keeps the favourite team id and the excluded competition ids in a private shared preferences
 * file, with an EmptySoccerSettingsStore as the next store. Exclusions and the last change time
 * are loaded once in the constructor and then held in fields. The team id is read from preferences
 * on each call. Every write goes through editPreferences, which stamps a new time and saves it
 * with the change.
 */
package de.cyreno.android.common.soccer.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerCompetition;

import java.util.HashSet;
import java.util.Set;

import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Persists soccer settings on shared preferences.
 */
public final class DeviceSoccerSettingsStore
    extends SoccerSettingsStoreDecorator
{
    private static final String PREFERENCES_NAME = "soccer.settings.DeviceSoccerSettingsStore";

    @NonNull
    public final Context context;

    public Set<Integer> excludedCompetitions;
    /**
     * Milliseconds of the last write; 0 when nothing was ever saved.
     */
    public long updatedAt;

    public DeviceSoccerSettingsStore(@NonNull final Context context, @NonNull final EmptySoccerSettingsStore store) {
        super(store);
        this.context = context;
        excludedCompetitions = new HashSet<>();

        final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        updatedAt = prefs.getLong("updatedAt", 0L);
        // stored ids that cannot be parsed are skipped
        excludedCompetitions = StreamSupport.stream(prefs.getStringSet("competitions", new HashSet<>()))
                .map(id -> {
                    try {
                        return Optional.of(Integer.valueOf(id));
                    } catch (final NumberFormatException e) {
                        return Optional.<Integer>empty();
                    }
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toSet());
    }

    @Override
    public long updatedAt() {
        return updatedAt;
    }

    @Override
    public String getMyTeamId() {
        // Returns null when no team was stored.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString("myTeam", null);
    }

    @Override
    public void setMyTeamId(final String teamId) {
        // Forwarded first to the next store, which drops it, and then saved here.
        super.setMyTeamId(teamId);
        editPreferences(e -> e.putString("myTeam", teamId));
    }

    @Override
    public boolean isExcludedCompetition(@NonNull final SoccerCompetition competition) {
        // The next store is always the empty store, which answers false, so the answer rests on
        // the cached set.
        return excludedCompetitions.contains(competition.getId()) || super.isExcludedCompetition(competition);
    }

    @Override
    public void setExcludedCompetitionIds(@NonNull final Set<Integer> excludedCompetitionIds) {
        super.setExcludedCompetitionIds(excludedCompetitionIds);
        // The set is copied, so later changes to the caller's set do not change the cache.
        excludedCompetitions = new HashSet<>(excludedCompetitionIds);
        editPreferences(e -> {
            // Preferences only hold string sets, so {12, 7} is saved as {"12", "7"}; the
            // constructor parses them back.
            final Set<String> competitions = StreamSupport.stream(excludedCompetitions)
                    .map(String::valueOf)
                    .collect(Collectors.toSet());
            e.putStringSet("competitions", competitions);
        });
    }

    public void editPreferences(final Consumer<SharedPreferences.Editor> edit) {
        // One timestamp is taken and used for both the field and the stored value.
        updatedAt = System.currentTimeMillis();
        final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        edit.accept(editor);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.putLong("updatedAt", updatedAt).apply();
    }
}
