/*
 * Ends the chain of settings stores: reads give 0, null or false and writes are dropped, so a
 * store that forwards here gets no values back.
 */
package de.cyreno.android.common.soccer.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyreno.android.api.models.SoccerCompetition;

import java.util.Set;

/**
 * A basic implementation of the {@link SoccerSettingsStore interface} without any functionality.
 */
public final class EmptySoccerSettingsStore
    implements SoccerSettingsStore
{
    @Override
    public long updatedAt() {
        // 0 is the same value DeviceSoccerSettingsStore reports when no timestamp was stored.
        return 0L;
    }

    @Nullable
    @Override
    public String getMyTeamId() {
        return null;
    }

    @Override
    public void setMyTeamId(final String myTeamId) {}

    @Override
    public boolean isExcludedCompetition(@NonNull final SoccerCompetition competition) { return false; }

    @Override
    public void setExcludedCompetitionIds(@NonNull final Set<Integer> excludedCompetitionIds) {}
}
