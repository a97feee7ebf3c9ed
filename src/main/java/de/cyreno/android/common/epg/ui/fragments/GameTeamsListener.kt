/*
 * Gives a push handler a fresh container built from a game and a collection of its teams, each
 * time a collection arrives.
 */
package de.cyreno.android.common.epg.ui.fragments

import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer
import de.cyreno.android.common.soccer.push.game.SoccerGamePushHandler
import java8.util.function.Consumer

class GameTeamsListener(private val handler: SoccerGamePushHandler, private val game: SoccerGame) : Consumer<Collection<*>> {
    override fun accept(t: Collection<*>) {
        // Because of type erasure this cast is not checked at runtime, so callers must pass only
        // SoccerCompetitionTeam elements.
        @Suppress("UNCHECKED_CAST")
        handler.container = GameTeamsContainer.create(game, t as Collection<SoccerCompetitionTeam>)
    }
}
