/*
 * Runs a prepared Room query on the DAO's database and maps the cursor's first row into a
 * DBSoccerGame. It borrows the database, the DateTimeConverter, the period enum mapping and five
 * JSON column converters from SoccerGameDao_Impl, so the DAO must have all of them ready before
 * call runs. Every column index is resolved before the cursor moves, and the cursor is closed
 * however the mapping ends. The statement is kept until finalize, so each call reruns the same
 * statement with a fresh cursor.
 */
package de.tv.android.data.soccer.data

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerGameCard
import de.cyreno.android.api.models.SoccerGameGoal
import de.cyreno.android.api.models.SoccerGameLineup
import de.cyreno.android.api.models.SoccerGamePenaltyShootoutShot
import de.cyreno.android.api.models.SoccerGameSubstitution
import de.tv.android.data.database.DateTimeConverter
import org.joda.time.DateTime
import java.util.concurrent.Callable

/**
 * Reads the first row of the query result as a [DBSoccerGame], or null if the result is empty.
 * The statement is released when this callable is finalized.
 */
class SoccerGameItemQueryCallable(private val dao: SoccerGameDao_Impl, private val statement: RoomSQLiteQuery) : Callable<DBSoccerGame?> {
    /**
     * Builds the result field by field in the entity's constructor order, then closes the cursor
     * in the finally block.
     */
    override fun call(): DBSoccerGame? {
        // Database and converter come from the DAO's internal fields, so this callable works only
        // with that concrete DAO class.
        val _db: RoomDatabase = dao.__db
        val __dateTimeConverter: DateTimeConverter = dao.__dateTimeConverter
        // The false and null arguments ask Room for no copied cursor and no cancellation signal,
        // so the cursor reads straight from the query.
        val _cursor: Cursor = query(_db, statement, false, null)
        try {
            // getColumnIndexOrThrow makes every listed column required, so a query that leaves one
            // out fails here before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfSeasonId: Int = getColumnIndexOrThrow(_cursor, "seasonId")
            val _cursorIndexOfShowId: Int = getColumnIndexOrThrow(_cursor, "showId")
            val _cursorIndexOfCompetition: Int = getColumnIndexOrThrow(_cursor, "competition")
            val _cursorIndexOfOptaCompetitionId: Int = getColumnIndexOrThrow(_cursor, "optaCompetitionId")
            val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_cursor, "externalId")
            val _cursorIndexOfRoundType: Int = getColumnIndexOrThrow(_cursor, "roundType")
            val _cursorIndexOfTeamAId: Int = getColumnIndexOrThrow(_cursor, "teamAId")
            val _cursorIndexOfTeamBId: Int = getColumnIndexOrThrow(_cursor, "teamBId")
            val _cursorIndexOfTeamAPlaceholder: Int = getColumnIndexOrThrow(_cursor, "teamAPlaceholder")
            val _cursorIndexOfTeamBPlaceholder: Int = getColumnIndexOrThrow(_cursor, "teamBPlaceholder")
            val _cursorIndexOfTeamAScore: Int = getColumnIndexOrThrow(_cursor, "teamAScore")
            val _cursorIndexOfTeamBScore: Int = getColumnIndexOrThrow(_cursor, "teamBScore")
            val _cursorIndexOfProTeamACheckins: Int = getColumnIndexOrThrow(_cursor, "proTeamACheckins")
            val _cursorIndexOfProTeamBCheckins: Int = getColumnIndexOrThrow(_cursor, "proTeamBCheckins")
            val _cursorIndexOfNeutralCheckins: Int = getColumnIndexOrThrow(_cursor, "neutralCheckins")
            val _cursorIndexOfVenueName: Int = getColumnIndexOrThrow(_cursor, "venueName")
            val _cursorIndexOfVenueCity: Int = getColumnIndexOrThrow(_cursor, "venueCity")
            val _cursorIndexOfVenueUrl: Int = getColumnIndexOrThrow(_cursor, "venueUrl")
            val _cursorIndexOfVenueAttendance: Int = getColumnIndexOrThrow(_cursor, "venueAttendance")
            val _cursorIndexOfVenueCapacity: Int = getColumnIndexOrThrow(_cursor, "venueCapacity")
            val _cursorIndexOfGameday: Int = getColumnIndexOrThrow(_cursor, "gameday")
            val _cursorIndexOfStarttime: Int = getColumnIndexOrThrow(_cursor, "starttime")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfPeriod: Int = getColumnIndexOrThrow(_cursor, "period")
            val _cursorIndexOfSubstitutions: Int = getColumnIndexOrThrow(_cursor, "substitutions")
            val _cursorIndexOfGoals: Int = getColumnIndexOrThrow(_cursor, "goals")
            val _cursorIndexOfPenaltyShootout: Int = getColumnIndexOrThrow(_cursor, "penaltyShootout")
            val _cursorIndexOfCards: Int = getColumnIndexOrThrow(_cursor, "cards")
            val _cursorIndexOfLineup: Int = getColumnIndexOrThrow(_cursor, "lineup")
            val _cursorIndexOfReferee: Int = getColumnIndexOrThrow(_cursor, "referee")
            val _cursorIndexOfHasLiveTicker: Int = getColumnIndexOrThrow(_cursor, "hasLiveTicker")
            val _cursorIndexOfHasConferenceTicker: Int = getColumnIndexOrThrow(_cursor, "hasConferenceTicker")
            val _cursorIndexOfScoreSuffix: Int = getColumnIndexOrThrow(_cursor, "scoreSuffix")
            // Only the first row is mapped, and any further rows are ignored.
            return if (_cursor.moveToFirst()) {
                // A column read without an isNull check maps to a non-null Kotlin type and takes
                // whatever the cursor returns for it.
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpSeasonId: Int
                _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId)
                // Nullable text columns check isNull first so that SQL NULL becomes Kotlin null,
                // and the same pattern repeats for every String? field below.
                val _tmpShowId: String?
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                    _tmpShowId = null
                } else {
                    _tmpShowId = _cursor.getString(_cursorIndexOfShowId)
                }
                val _tmpCompetition: String?
                if (_cursor.isNull(_cursorIndexOfCompetition)) {
                    _tmpCompetition = null
                } else {
                    _tmpCompetition = _cursor.getString(_cursorIndexOfCompetition)
                }
                val _tmpOptaCompetitionId: String?
                if (_cursor.isNull(_cursorIndexOfOptaCompetitionId)) {
                    _tmpOptaCompetitionId = null
                } else {
                    _tmpOptaCompetitionId = _cursor.getString(_cursorIndexOfOptaCompetitionId)
                }
                val _tmpExternalId: String?
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId)
                }
                val _tmpRoundType: String?
                if (_cursor.isNull(_cursorIndexOfRoundType)) {
                    _tmpRoundType = null
                } else {
                    _tmpRoundType = _cursor.getString(_cursorIndexOfRoundType)
                }
                // Team ids, scores, checkin counts, venue figures and gameday are plain ints with
                // no null check.
                val _tmpTeamAId: Int
                _tmpTeamAId = _cursor.getInt(_cursorIndexOfTeamAId)
                val _tmpTeamBId: Int
                _tmpTeamBId = _cursor.getInt(_cursorIndexOfTeamBId)
                val _tmpTeamAPlaceholder: String?
                if (_cursor.isNull(_cursorIndexOfTeamAPlaceholder)) {
                    _tmpTeamAPlaceholder = null
                } else {
                    _tmpTeamAPlaceholder = _cursor.getString(_cursorIndexOfTeamAPlaceholder)
                }
                val _tmpTeamBPlaceholder: String?
                if (_cursor.isNull(_cursorIndexOfTeamBPlaceholder)) {
                    _tmpTeamBPlaceholder = null
                } else {
                    _tmpTeamBPlaceholder = _cursor.getString(_cursorIndexOfTeamBPlaceholder)
                }
                val _tmpTeamAScore: Int
                _tmpTeamAScore = _cursor.getInt(_cursorIndexOfTeamAScore)
                val _tmpTeamBScore: Int
                _tmpTeamBScore = _cursor.getInt(_cursorIndexOfTeamBScore)
                val _tmpProTeamACheckins: Int
                _tmpProTeamACheckins = _cursor.getInt(_cursorIndexOfProTeamACheckins)
                val _tmpProTeamBCheckins: Int
                _tmpProTeamBCheckins = _cursor.getInt(_cursorIndexOfProTeamBCheckins)
                val _tmpNeutralCheckins: Int
                _tmpNeutralCheckins = _cursor.getInt(_cursorIndexOfNeutralCheckins)
                val _tmpVenueName: String?
                if (_cursor.isNull(_cursorIndexOfVenueName)) {
                    _tmpVenueName = null
                } else {
                    _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName)
                }
                val _tmpVenueCity: String?
                if (_cursor.isNull(_cursorIndexOfVenueCity)) {
                    _tmpVenueCity = null
                } else {
                    _tmpVenueCity = _cursor.getString(_cursorIndexOfVenueCity)
                }
                val _tmpVenueUrl: String?
                if (_cursor.isNull(_cursorIndexOfVenueUrl)) {
                    _tmpVenueUrl = null
                } else {
                    _tmpVenueUrl = _cursor.getString(_cursorIndexOfVenueUrl)
                }
                val _tmpVenueAttendance: Int
                _tmpVenueAttendance = _cursor.getInt(_cursorIndexOfVenueAttendance)
                val _tmpVenueCapacity: Int
                _tmpVenueCapacity = _cursor.getInt(_cursorIndexOfVenueCapacity)
                val _tmpGameday: Int
                _tmpGameday = _cursor.getInt(_cursorIndexOfGameday)
                // The start time is stored as a number, and a NULL still reaches fromTimestamp as
                // null, so the converter alone decides what non-null DateTime that becomes.
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfStarttime)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStarttime)
                }
                val _tmpStarttime: DateTime
                _tmpStarttime = __dateTimeConverter.fromTimestamp(_tmp)
                // updatedAt goes through the same nullable-long-to-DateTime path as starttime.
                val _tmp_1: Long?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                }
                val _tmpUpdatedAt: DateTime
                _tmpUpdatedAt = __dateTimeConverter.fromTimestamp(_tmp_1)
                // Period has no isNull check, so the raw string goes to the DAO's enum mapping,
                // which decides how missing or unknown names are handled.
                val _tmpPeriod: SoccerGame.Period
                val _tmp_2 = _cursor.getString(_cursorIndexOfPeriod)
                _tmpPeriod = SoccerGameDao_Impl.__Period_stringToEnum(_tmp_2)
                // Substitutions are stored as JSON text. deserialize returns null both for NULL
                // and for text that fails to parse, and it logs the second case, so a corrupt
                // column leaves this field null and the rest of the row still loads.
                val _tmpSubstitutions: SoccerGameSubstitution?
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfSubstitutions)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSubstitutions)
                }
                _tmpSubstitutions = dao.__soccerSubstitutionTypeConverter().deserialize(_tmp_3)
                // Goals use the same JSON path as substitutions, through the DAO's goal converter.
                val _tmpGoals: SoccerGameGoal?
                val _tmp_4: String?
                if (_cursor.isNull(_cursorIndexOfGoals)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfGoals)
                }
                _tmpGoals = dao.__soccerGoalTypeConverter().deserialize(_tmp_4)
                // Penalty shootout shots use the same JSON path, through the DAO's penalty
                // shootout converter.
                val _tmpPenaltyShootout: SoccerGamePenaltyShootoutShot?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfPenaltyShootout)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPenaltyShootout)
                }
                _tmpPenaltyShootout = dao.__soccerPenaltyShootoutShotTypeConverter().deserialize(_tmp_5)
                // Cards use the same JSON path, through the DAO's card converter.
                val _tmpCards: SoccerGameCard?
                val _tmp_6: String?
                if (_cursor.isNull(_cursorIndexOfCards)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCards)
                }
                _tmpCards = dao.__soccerCardTypeConverter().deserialize(_tmp_6)
                // Lineup uses the same JSON path, through the DAO's lineup converter.
                val _tmpLineup: SoccerGameLineup?
                val _tmp_7: String?
                if (_cursor.isNull(_cursorIndexOfLineup)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLineup)
                }
                _tmpLineup = dao.__soccerLineupTypeConverter().deserialize(_tmp_7)
                val _tmpReferee: String?
                if (_cursor.isNull(_cursorIndexOfReferee)) {
                    _tmpReferee = null
                } else {
                    _tmpReferee = _cursor.getString(_cursorIndexOfReferee)
                }
                // Booleans are stored as integers and any non-zero value counts as true, so 0
                // gives false while 1 or 2 gives true.
                val _tmpHasLiveTicker: Boolean
                val _tmp_8: Int
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasLiveTicker)
                _tmpHasLiveTicker = _tmp_8 != 0
                val _tmpHasConferenceTicker: Boolean
                val _tmp_9: Int
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasConferenceTicker)
                _tmpHasConferenceTicker = _tmp_9 != 0
                val _tmpScoreSuffix: String?
                if (_cursor.isNull(_cursorIndexOfScoreSuffix)) {
                    _tmpScoreSuffix = null
                } else {
                    _tmpScoreSuffix = _cursor.getString(_cursorIndexOfScoreSuffix)
                }
                // Arguments are matched by position, so if a field is added to or reordered in
                // DBSoccerGame, this list and the index lookups above must change with it.
                DBSoccerGame(_tmpId, _tmpSeasonId, _tmpShowId, _tmpCompetition, _tmpOptaCompetitionId,
                    _tmpExternalId, _tmpRoundType, _tmpTeamAId, _tmpTeamBId, _tmpTeamAPlaceholder, _tmpTeamBPlaceholder,
                    _tmpTeamAScore, _tmpTeamBScore, _tmpProTeamACheckins, _tmpProTeamBCheckins,
                    _tmpNeutralCheckins, _tmpVenueName, _tmpVenueCity, _tmpVenueUrl, _tmpVenueAttendance,
                    _tmpVenueCapacity, _tmpGameday, _tmpStarttime, _tmpUpdatedAt, _tmpPeriod, _tmpSubstitutions,
                    _tmpGoals, _tmpPenaltyShootout, _tmpCards, _tmpLineup, _tmpReferee, _tmpHasLiveTicker,
                    _tmpHasConferenceTicker, _tmpScoreSuffix)
            } else {
                null
            }
        } finally {
            // Closing in finally also covers a missing column or a failing conversion, so the
            // cursor never outlives the call.
            _cursor.close()
        }
    }

    /**
     * Release waits until the garbage collector finalizes this object, so the statement stays held
     * across calls for an unpredictable time after the last use.
     */
    protected fun finalize() {
        statement.release()
    }
}
