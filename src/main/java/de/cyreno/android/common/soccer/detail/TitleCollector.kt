/*
 * Turns each game update into a Title for the detail screen: a headline built from both team short
 * names around either a "vs" text or the current score, and a subtitle naming the game period. The
 * team names come from the constructor, so only score and period change between emissions. Each
 * incoming game leads to exactly one emitted Title.
 */
package de.cyreno.android.common.soccer.detail

import android.app.Application
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.liveevents.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for Title emitted by Soccer Game Updates
 */
internal class TitleCollector(
    private val collector: FlowCollector<SoccerGameDetailViewModel.Title>,
    private val application: Application,
    private val teamA: SoccerCompetitionTeam,
    private val teamB: SoccerCompetitionTeam
) : FlowCollector<SoccerGame> {

    override suspend fun emit(value: SoccerGame) {
        val game = value
        collector.emit(
            SoccerGameDetailViewModel.Title(
                title = application.getString(
                    R.string.title_soccer_game_title,
                    teamA.shortname,
                    if (!game.isRunning && game.period != SoccerGame.Period.FullTime) {
                        // The "vs" text appears only when the game is not running and its period
                        // is not FullTime; a running game, or one in FullTime, shows the score,
                        // e.g. teamAScore 2 and teamBScore 1 formatted through
                        // soccer_score_points.
                        application.getString(R.string.soccer_score_vs)
                    } else {
                        application.getString(R.string.soccer_score_points, game.teamAScore, game.teamBScore)
                    },
                    teamB.shortname
                ),
                subtitle = when (game.period) {
                    // Every period without a case here falls through to else and gives a null
                    // subtitle.
                    SoccerGame.Period.ExtraFirstHalf -> application.getString(R.string.soccer_period_extra_first_half)
                    SoccerGame.Period.ExtraSecondHalf -> application.getString(R.string.soccer_period_extra_second_half)
                    SoccerGame.Period.FirstHalf -> application.getString(R.string.soccer_period_first_half)
                    SoccerGame.Period.FullTime -> application.getString(R.string.soccer_period_full_time)
                    SoccerGame.Period.SecondHalf -> application.getString(R.string.soccer_period_second_half)
                    SoccerGame.Period.ShootOut -> application.getString(R.string.soccer_period_shoot_out)
                    SoccerGame.Period.HalfTime -> application.getString(R.string.soccer_period_half_time)
                    SoccerGame.Period.Abandoned -> application.getString(R.string.soccer_period_abandoned)
                    SoccerGame.Period.Postponed -> application.getString(R.string.soccer_period_postponed)
                    else -> null
                }
            )
        )
    }
}
