/*
 * Builds a news loader keyed by a SoccerTeam. Each of its three functions asks the API for that
 * team's news by the team's id: with no date, with the date as the last argument, or with the date
 * as the middle argument.
 */
package de.cyreno.android.common.soccer.news;

import android.content.Context;

import de.cyreno.android.api.models.SoccerTeam;
import de.tv.api.CFApi;

public final class TeamNewsLoader {
    public final NewsLoader<SoccerTeam> teamNewsLoader;

    public TeamNewsLoader(Context context) {
        CFApi api = CFApi.Companion.getInstance(context);
        teamNewsLoader = new NewsLoader<>(
                team -> api.api.service.getTeamNews(team.getId(), null, null),
                (team, aDateTime) -> api.api.service.getTeamNews(team.getId(), null, aDateTime),
                (team, aDateTime) -> api.api.service.getTeamNews(team.getId(), aDateTime, null));
    }
}
