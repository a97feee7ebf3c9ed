/*
 * Forwards the writes and exclusion checks to the next store. updatedAt and getMyTeamId are left
 * for each subclass to implement. Subclasses call super on writes, so each store down the chain
 * receives the same value.
 */
package de.cyreno.android.common.soccer.settings;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerCompetition;

import java.util.Set;

/**
 * A basic {@link SoccerSettingsStore} implementation forwarding calls to the {@link #next} element.
 */
public abstract class SoccerSettingsStoreDecorator
    implements SoccerSettingsStore
{
    @NonNull
    public final SoccerSettingsStore next;

    public SoccerSettingsStoreDecorator(@NonNull final SoccerSettingsStore next) { this.next = next; }

    @Override
    public void setMyTeamId(final String teamId) {
        next.setMyTeamId(teamId);
    }

    @Override
    public boolean isExcludedCompetition(@NonNull final SoccerCompetition competition) {
        return next.isExcludedCompetition(competition);
    }

    @Override
    public void setExcludedCompetitionIds(@NonNull final Set<Integer> excludedCompetitionIds) {
        next.setExcludedCompetitionIds(excludedCompetitionIds);
    }
}
