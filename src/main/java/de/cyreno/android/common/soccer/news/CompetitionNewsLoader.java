/*
 * Builds a news loader for a soccer competition from three fetch functions, all of which call the
 * competition news endpoint with the season key from getSeasonId. The first sends no dates. The
 * second puts its date in the third argument, and the third puts its date in the second argument.
 * The API instance is looked up once per constructor call and captured by all three lambdas.
 */
package de.cyreno.android.common.soccer.news;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.api.models.SoccerCompetition;
import de.tv.api.CFApi;

import java.util.Locale;

public final class CompetitionNewsLoader {

	public final NewsLoader<SoccerCompetition> competitionNewsLoader;

    public CompetitionNewsLoader(@NonNull FragmentActivity activity) {

        CFApi instance = CFApi.Companion.getInstance(activity);

        competitionNewsLoader = new NewsLoader<>(

                competition -> instance.api.service.getCompetitionNews(getSeasonId(competition),
                                                                       null,
                                                                       null),

                (competition, mostRecentNewsDate) -> instance.api.service.getCompetitionNews(getSeasonId(competition),
                                                                                             null,
                                                                                             mostRecentNewsDate),

                (competition, oldestNewsDate) -> instance.api.service.getCompetitionNews(getSeasonId(competition),
                                                                                         oldestNewsDate,
                                                                                         null)
        );
    }

    /**
     * Joins the competition id and the season id with a hyphen, so id 7 with season 41 gives
     * "7-41".
     */
    @NonNull
    public static String getSeasonId(@NonNull SoccerCompetition soccerCompetition) {
        // A fixed locale keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.ENGLISH,
                             "%d-%d",
                             soccerCompetition.getId(),
                             soccerCompetition.getSeasonId());
    }
}
