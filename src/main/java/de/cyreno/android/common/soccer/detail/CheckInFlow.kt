/*
 * Reads the stored check-in value for a game from the private "SoccerCheckinManager" preferences,
 * keyed by the game id as a string, and emits it as one Result; -1 is returned when no entry
 * exists.
 */
package de.cyreno.android.common.soccer.detail

import android.app.Application
import android.content.Context
import de.cyreno.android.api.models.SoccerGame
import de.tv.api.CFApi
import de.tv.android.util.suspendFuture
import java8.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Int>>.emitUserGameCheckIn(
    application: Application,
    game: SoccerGame
) {
    val api = CFApi.getInstance(application)
    emit(
        runCatching {
            // The value is read synchronously and wrapped in an already completed future before
            // awaiting, so any exception from the preferences read ends up as a failed Result.
            suspendFuture(
                CompletableFuture.completedFuture(
                    application.getSharedPreferences("SoccerCheckinManager", Context.MODE_PRIVATE).getInt(game.id.toString(), -1)
                )
            )
        }
    )
}
