/*
 * Emits the passed game at once as a success, so collectors have data before the repository
 * answers, then forwards every result of the repository flow for the same game id.
 */
package de.cyreno.android.common.soccer.detail

import android.app.Application
import de.cyreno.android.api.models.SoccerGame
import de.tv.android.data.getRepositories
import de.tv.module_locator.modules
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Result<SoccerGame>>.emitGame(
    application: Application,
    game: SoccerGame
) {
    emit(Result.success(game))
    emitAll(application.modules.getRepositories().soccerGames.getGame(game.id, true, true))
}
