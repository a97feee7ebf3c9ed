package de.cyreno.android.common.soccer.util;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerCompetitionTeam;

/**
 * Tells which zone of a competition's table a team stands in.
 */
public interface RelegationStrategy {
    /**
     * The four checks are independent; nothing here keeps a team from matching several zones.
     */
    boolean isBottomRelegationTeam(@NonNull SoccerCompetitionTeam team);

    boolean isBottomTeam(@NonNull SoccerCompetitionTeam team);

    boolean isTopRelegationTeam(@NonNull SoccerCompetitionTeam team);

    boolean isTopTeam(@NonNull SoccerCompetitionTeam team);
}
