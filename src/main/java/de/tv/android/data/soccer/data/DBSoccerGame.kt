/*
 * Maps one soccer game between the API model SoccerGame and a Room row in the soccer_game table,
 * with the companion object doing the conversion in both directions. Both conversions copy all 34
 * values by position, so each call site must keep the same order as the DBSoccerGame constructor.
 * Adding a column means adding it to the constructor, fromModel and toModel at the same position.
 * Columns of non-primitive types, such as DateTime, SoccerGame.Period and the goal, card,
 * substitution and lineup objects, can only be stored if Room has type converters for them.
 */
package de.tv.android.data.soccer.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerGameCard
import de.cyreno.android.api.models.SoccerGameGoal
import de.cyreno.android.api.models.SoccerGameLineup
import de.cyreno.android.api.models.SoccerGamePenaltyShootoutShot
import de.cyreno.android.api.models.SoccerGameSubstitution
import de.tv.android.data.database.DBModelAdapter
import org.joda.time.DateTime

@Entity(tableName = "soccer_game")
data class DBSoccerGame(
        @PrimaryKey()
        val id: Long,
        val seasonId: Int,
        val showId: String,

        val competition: String,
        val optaCompetitionId: String,

        val externalId: String,
        val roundType: String,

        val teamAId: Int,
        val teamBId: Int,

        val teamAPlaceholder: String,
        val teamBPlaceholder: String,

        val teamAScore: Int,
        val teamBScore: Int,

        val proTeamACheckins: Int,
        val proTeamBCheckins: Int,
        val neutralCheckins: Int,

        val venueName: String,
        val venueCity: String,
        val venueUrl: String,

        val venueAttendance: Int,
        val venueCapacity: Int,

        val gameday: Int,
        val starttime: DateTime,
        val updatedAt: DateTime,

        val period: SoccerGame.Period,

        val substitutions: SoccerGameSubstitution,
        val goals: SoccerGameGoal,
        val penaltyShootout: SoccerGamePenaltyShootoutShot,
        val cards: SoccerGameCard,
        val lineup: SoccerGameLineup,
        val referee: String,

        val hasLiveTicker: Boolean,
        val hasConferenceTicker: Boolean,

        val scoreSuffix: String
) {

    /**
     * Because the companion object is the adapter, callers convert through the class itself, for
     * example DBSoccerGame.fromModel(game) before an insert and DBSoccerGame.toModel(row) after a
     * query.
     */
    companion object : DBModelAdapter<SoccerGame, DBSoccerGame> {
        /**
         * Arguments are positional, so swapping two neighbours of the same type still compiles but
         * corrupts data: exchanging the teamAId and teamBId lines would store the home team as
         * team B.
         */
        override fun fromModel(model: SoccerGame) = DBSoccerGame(
                model.id,
                model.seasonId,
                model.showId,
                model.competition,
                model.optaCompetitionId,
                model.externalId,
                model.roundType,
                model.teamAId,
                model.teamBId,
                model.teamAPlaceholder,
                model.teamBPlaceholder,
                model.teamAScore,
                model.teamBScore,
                model.proTeamACheckins,
                model.proTeamBCheckins,
                model.neutralCheckins,
                model.venueName,
                model.venueCity,
                model.venueUrl,
                model.venueAttendance,
                model.venueCapacity,
                model.gameday,
                model.starttime,
                model.updatedAt,
                model.period,
                model.substitutions,
                model.goals,
                model.penaltyShootout,
                model.cards,
                model.lineup,
                model.referee,
                model.hasLiveTicker,
                model.hasConferenceTicker,
                model.scoreSuffix
        )

        /**
         * Mirrors fromModel in reverse and relies on SoccerGame's constructor taking its
         * parameters in this same order, so that converting to a row and back returns the same
         * field values.
         */
        override fun toModel(dbClass: DBSoccerGame) = SoccerGame(
                dbClass.id,
                dbClass.seasonId,
                dbClass.showId,
                dbClass.competition,
                dbClass.optaCompetitionId,
                dbClass.externalId,
                dbClass.roundType,
                dbClass.teamAId,
                dbClass.teamBId,
                dbClass.teamAPlaceholder,
                dbClass.teamBPlaceholder,
                dbClass.teamAScore,
                dbClass.teamBScore,
                dbClass.proTeamACheckins,
                dbClass.proTeamBCheckins,
                dbClass.neutralCheckins,
                dbClass.venueName,
                dbClass.venueCity,
                dbClass.venueUrl,
                dbClass.venueAttendance,
                dbClass.venueCapacity,
                dbClass.gameday,
                dbClass.starttime,
                dbClass.updatedAt,
                dbClass.period,
                dbClass.substitutions,
                dbClass.goals,
                dbClass.penaltyShootout,
                dbClass.cards,
                dbClass.lineup,
                dbClass.referee,
                dbClass.hasLiveTicker,
                dbClass.hasConferenceTicker,
                dbClass.scoreSuffix
        )
    }
}
