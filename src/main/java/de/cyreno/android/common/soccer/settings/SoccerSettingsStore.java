/*
 * Defines what every store in the settings chain offers: a last change time in milliseconds, an
 * optional favourite team id, and competition exclusions that are checked one at a time but
 * replaced as a whole set.
 */
package de.cyreno.android.common.soccer.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyreno.android.api.models.SoccerCompetition;

import java.util.Set;

/**
 * Stores soccer settings values.
 */
public interface SoccerSettingsStore
{
    long updatedAt();

    @Nullable
    String getMyTeamId();

    void setMyTeamId(String myTeamId);

    boolean isExcludedCompetition(@NonNull SoccerCompetition competition);

    void setExcludedCompetitionIds(@NonNull Set<Integer> excludedCompetitionIds);
}
