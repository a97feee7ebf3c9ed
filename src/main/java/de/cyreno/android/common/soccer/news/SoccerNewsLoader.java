/*
 * Builds a news loader for soccer news from the shared API instance. Its parameter type is Void,
 * so the two date functions ignore it and pass the date as the second or the first argument of
 * getSoccerNews.
 */
package de.cyreno.android.common.soccer.news;

import android.content.Context;

import de.tv.api.CFApi;

public final class SoccerNewsLoader {
    public final NewsLoader<Void> gameNewsLoader;

    public SoccerNewsLoader(Context context) {
        CFApi api = CFApi.Companion.getInstance(context);
        gameNewsLoader = new NewsLoader<>(
                new SoccerNewsLoaderFunction(0, api),
                (noParam, aDateTime) -> api.api.service.getSoccerNews(null, aDateTime),
                (noParam, aDateTime) -> api.api.service.getSoccerNews(aDateTime, null));

    }
}
