package de.cyreno.android.common.soccer.push.team;

import androidx.databinding.ObservableBoolean;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;

import java8.util.Maps;
import java8.util.function.Function;

/**
 * Function that turns one SoccerCompetitionTeam into a TeamItem of the given competition, attached
 * to that team's flag in the adapter's checkedState. The flag is looked up by getTeamId(). A team
 * with no entry gets a new unchecked flag stored in the map, so later mapping, setting and
 * filtering all reach the same object.
 */
public final class TeamItemMapper implements Function {
    public final SoccerTeamPushOverviewFragmentAdapter adapter;
    public final SoccerCompetition competition;

    public TeamItemMapper(SoccerTeamPushOverviewFragmentAdapter soccerTeamPushOverviewFragmentAdapter, SoccerCompetition soccerCompetition) {
        this.adapter = soccerTeamPushOverviewFragmentAdapter;
        this.competition = soccerCompetition;
    }

    @Override
    public Object apply(Object obj) {
        SoccerCompetitionTeam soccerCompetitionTeam = (SoccerCompetitionTeam) obj;
        // TeamItem is an inner class, so it is created through the adapter instance, which its
        // click listener uses to reach onCheckedChangeListener.
        return this.adapter.new TeamItem(this.competition, soccerCompetitionTeam, (ObservableBoolean) Maps.computeIfAbsent(this.adapter.checkedState, soccerCompetitionTeam.getTeamId(), teamId -> new ObservableBoolean(false)));
    }
}
