/*
 * Fetches the news list for a game from the API service, using the game id as a string, and emits
 * exactly one Result holding either the list or the thrown exception.
 */
package de.cyreno.android.common.soccer.detail

import android.app.Application
import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.api.models.SoccerGame
import de.tv.api.CFApi
import de.tv.android.util.suspendFuture
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<NewsItem>>>.emitGameNews(
    application: Application,
    game: SoccerGame
) {
    val api = CFApi.getInstance(application)
    emit(
        runCatching {
            // runCatching turns an exception thrown while starting or awaiting the call into a
            // failed Result instead of ending the flow.
            suspendFuture(api.api.service.getGameNews(game.id.toString(), null, null))
        }
    )
}
