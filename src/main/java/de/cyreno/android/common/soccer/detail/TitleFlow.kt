/*
 * Maps a flow of games to a flow of Titles by collecting the source through a new TitleCollector
 * for each collection. Nothing runs until collect is called, and each collection collects the
 * source again.
 */
package de.cyreno.android.common.soccer.detail

import android.app.Application
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for Title emitted by Soccer Game Updates
 */
internal class TitleFlow(
    private val source: Flow<SoccerGame>,
    private val application: Application,
    private val teamA: SoccerCompetitionTeam,
    private val teamB: SoccerCompetitionTeam
) : Flow<SoccerGameDetailViewModel.Title> {

    override suspend fun collect(collector: FlowCollector<SoccerGameDetailViewModel.Title>) {
        // The same application and teams go to every collector; only score and period are taken
        // from the emitted games.
        source.collect(TitleCollector(collector, application, teamA, teamB))
    }
}
