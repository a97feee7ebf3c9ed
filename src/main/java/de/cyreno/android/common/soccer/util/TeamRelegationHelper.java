/*
 * Classifies a team's table position into a top zone, a top relegation band, a bottom zone and a
 * bottom relegation band. The rule set is picked once from the competition type string. Every
 * query is forwarded to a single delegate. LeagueStrategy derives four position cutoffs from the
 * competition's counts and the number of teams, GroupCupStrategy derives only the top and bottom
 * cutoffs and never reports relegation, and FallbackStrategy answers false to everything. Cutoffs
 * are fixed at construction, so a changed team list or competition counts need a new instance.
 */
package de.cyreno.android.common.soccer.util;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;

import java.util.Collection;

/**
 * Determines whether a team needs to be marked as top/bottom and as part of a relegation.
 */
public final class TeamRelegationHelper implements RelegationStrategy {
    /**
     * Set exactly once by the constructor's switch and never replaced.
     */
    public final RelegationStrategy delegate;

    public TeamRelegationHelper(@NonNull SoccerCompetition seasonCompetition,
                                @NonNull Collection<SoccerCompetitionTeam> competitionTeams) {
        // String switch matching is exact and case-sensitive; any other type falls to
        // FallbackStrategy, and a null type makes the switch throw NullPointerException.
        switch (seasonCompetition.getCompetitionType()) {
            case "group_cup":
                delegate = new GroupCupStrategy(seasonCompetition, competitionTeams);
                break;
            case "league":
                delegate = new LeagueStrategy(seasonCompetition, competitionTeams);
                break;
            default:
                delegate = new FallbackStrategy();
        }
    }

    /**
     * Returns whether the given team is part of the bottom relegation.
     * Only returns data for real leagues, otherwise false.
     */
    @Override
    public final boolean isBottomRelegationTeam(@NonNull SoccerCompetitionTeam team) { return delegate.isBottomRelegationTeam(team); }

    /**
     * Returns whether the given team is part of the bottom zone,
     * including both the actual bottom teams and those on the relegation cutoff.
     */
    @Override
    public final boolean isBottomTeam(@NonNull SoccerCompetitionTeam team) { return delegate.isBottomTeam(team); }


    /**
     * True only in leagues, for positions below the top zone down to the top relegation cutoff;
     * group cups and the fallback always return false.
     */
    @Override
    public final boolean isTopRelegationTeam(@NonNull SoccerCompetitionTeam team) { return delegate.isTopRelegationTeam(team); }

    /**
     * Returns whether the given team is part of the top zone.
     * For real leagues, this includes the teams on the top relegation cutoff.
     */
    @Override
    public final boolean isTopTeam(@NonNull SoccerCompetitionTeam team) {
        return delegate.isTopTeam(team);
    }

    /**
     * Example with 18 teams, top count 4, top relegation count 1, bottom count 2 and bottom
     * relegation count 1: the cutoffs are 4, 5, 17 and 16, so the top zone is positions 1 to 5,
     * top relegation is position 5, the bottom zone is 16 to 18 and bottom relegation is 16.
     */
    public static final class LeagueStrategy implements RelegationStrategy {
        public final int topTeamCutoff;
        public final int topRelegationTeamCutoff;
        public final int bottomRelegationTeamCutoff;
        public final int bottomTeamCutoff;

        public LeagueStrategy(@NonNull SoccerCompetition seasonCompetition, @NonNull Collection<SoccerCompetitionTeam> competitionTeams) {
            int teamCount = competitionTeams.size();
            topTeamCutoff = seasonCompetition.getTopTeamCount();
            topRelegationTeamCutoff = topTeamCutoff + seasonCompetition.getTopTeamRelegationCount();
            // The +1 makes this the first position of the bottom group when positions count from
            // 1, e.g. 18 - 2 + 1 = 17.
            bottomTeamCutoff = teamCount - seasonCompetition.getBottomTeamCount() + 1;
            bottomRelegationTeamCutoff = bottomTeamCutoff - seasonCompetition.getBottomTeamRelegationCount();
        }

        @Override
        public final boolean isBottomRelegationTeam(@NonNull SoccerCompetitionTeam team) {
            // The range is half-open, so it covers only the relegation places just above the
            // bottom group.
            return team.getPosition() >= bottomRelegationTeamCutoff && team.getPosition() < bottomTeamCutoff;
        }

        @Override
        public final boolean isBottomTeam(@NonNull SoccerCompetitionTeam team) {
            // Uses the relegation cutoff, not bottomTeamCutoff, so the relegation places count as
            // bottom too.
            return team.getPosition() >= bottomRelegationTeamCutoff;
        }

        @Override
        public final boolean isTopRelegationTeam(@NonNull SoccerCompetitionTeam team) {
            return team.getPosition() > topTeamCutoff && team.getPosition() <= topRelegationTeamCutoff;
        }

        @Override
        public final boolean isTopTeam(@NonNull SoccerCompetitionTeam team) {
            // Uses the relegation cutoff, so the top relegation places also count as top.
            return team.getPosition() <= topRelegationTeamCutoff;
        }
    }

    /**
     * Uses the same top and bottom formulas as LeagueStrategy but without relegation bands. With 4
     * teams, top count 2 and bottom count 1, positions up to 2 are top and position 4 is bottom.
     */
    public static final class GroupCupStrategy implements RelegationStrategy {
        public final int topTeamCutoff;
        public final int bottomTeamCutoff;

        public GroupCupStrategy(@NonNull SoccerCompetition seasonCompetition, @NonNull Collection<SoccerCompetitionTeam> competitionTeams) {
            int teamCount = competitionTeams.size();
            topTeamCutoff = seasonCompetition.getTopTeamCount();
            bottomTeamCutoff = teamCount - seasonCompetition.getBottomTeamCount() + 1;
        }

        @Override
        public final boolean isBottomRelegationTeam(@NonNull SoccerCompetitionTeam team) {
            return false;
        }

        @Override
        public final boolean isBottomTeam(@NonNull SoccerCompetitionTeam team) {
            return team.getPosition() >= bottomTeamCutoff;
        }

        @Override
        public final boolean isTopRelegationTeam(@NonNull SoccerCompetitionTeam team) {
            return false;
        }

        @Override
        public final boolean isTopTeam(@NonNull SoccerCompetitionTeam team) {
            return team.getPosition() <= topTeamCutoff;
        }
    }

    /**
     * Used for any unknown competition type, so no team is ever highlighted.
     */
    public static final class FallbackStrategy implements RelegationStrategy {
        @Override
        public final boolean isBottomRelegationTeam(@NonNull SoccerCompetitionTeam team) {
            return false;
        }

        @Override
        public final boolean isBottomTeam(@NonNull SoccerCompetitionTeam team) {
            return false;
        }

        @Override
        public final boolean isTopRelegationTeam(@NonNull SoccerCompetitionTeam team) {
            return false;
        }

        @Override
        public final boolean isTopTeam(@NonNull SoccerCompetitionTeam team) {
            return false;
        }
    }
}
