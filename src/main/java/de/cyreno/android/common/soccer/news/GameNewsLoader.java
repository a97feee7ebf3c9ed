/*
 * Builds a news loader for one soccer game from three fetch functions, each calling the game news
 * endpoint with the game id as a decimal string. The first passes no dates, the second puts its
 * date in the third argument and the third puts its date in the second, the same positions the
 * competition loader uses.
 */
package de.cyreno.android.common.soccer.news;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.api.models.SoccerGame;
import de.tv.api.CFApi;

public final class GameNewsLoader {

	public final NewsLoader<SoccerGame> gameNewsLoader;

    public GameNewsLoader(@NonNull FragmentActivity activity) {

        CFApi instance = CFApi.Companion.getInstance(activity);

        gameNewsLoader = new NewsLoader<>(

                game -> instance.api.service.getGameNews(
                        String.valueOf(game.getId()),
                        null,
                        null),

                (game, newsDate) -> instance.api.service.getGameNews(
                        String.valueOf(game.getId()),
                        null,
                        newsDate),

                (game, mostRecentNewsDate) -> instance.api.service.getGameNews(
                        String.valueOf(game.getId()),
                        mostRecentNewsDate,
                        null)
        );
    }
}
