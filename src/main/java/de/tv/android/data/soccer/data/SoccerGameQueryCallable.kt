/*
 * Runs one prepared Room query against the SoccerGameDao_Impl database and maps every result row
 * to a DBSoccerGame. call opens a cursor and looks up each column's index by name once, then walks
 * the rows. Nullable columns turn NULL into null, timestamps become DateTime through
 * DateTimeConverter, the period text becomes an enum, and the nested text columns become objects
 * through the DAO's converters. This reverses SoccerGameInsertionAdapter.bind, so the two must
 * change together. The cursor is closed at the end of each call, while the statement is only
 * released in finalize, so one instance can run its query more than once.
 */
package de.tv.android.data.soccer.data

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
import java.util.concurrent.Callable
import org.joda.time.DateTime

/**
 * The statement passed in is released by this callable in finalize; call only reads it.
 */
class SoccerGameQueryCallable(
    val impl: SoccerGameDao_Impl,
    val _statement: RoomSQLiteQuery
) : Callable<List<DBSoccerGame>> {

    /**
     * Returns a new list on each call, in the cursor's row order. A query with no rows gives an
     * empty list, and any exception from a column lookup or a converter propagates after the
     * cursor is closed.
     */
    override fun call(): List<DBSoccerGame> {
        val _db = impl.__db
        // The false argument tells Room not to copy the cursor first, and null means no
        // cancellation signal, so rows are read from the live cursor.
        val _cursor = query(_db, _statement, false, null)
        try {
            // Indexes are found by name once, before the loop, so the order of columns in the SQL
            // does not matter. A column missing from the result makes getColumnIndexOrThrow throw
            // IllegalArgumentException, so a query that selects too few columns fails here.
            val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfSeasonId = getColumnIndexOrThrow(_cursor, "seasonId")
            val _columnIndexOfShowId = getColumnIndexOrThrow(_cursor, "showId")
            val _columnIndexOfCompetition = getColumnIndexOrThrow(_cursor, "competition")
            val _columnIndexOfOptaCompetitionId = getColumnIndexOrThrow(_cursor, "optaCompetitionId")
            val _columnIndexOfExternalId = getColumnIndexOrThrow(_cursor, "externalId")
            val _columnIndexOfRoundType = getColumnIndexOrThrow(_cursor, "roundType")
            val _columnIndexOfTeamAId = getColumnIndexOrThrow(_cursor, "teamAId")
            val _columnIndexOfTeamBId = getColumnIndexOrThrow(_cursor, "teamBId")
            val _columnIndexOfTeamAPlaceholder = getColumnIndexOrThrow(_cursor, "teamAPlaceholder")
            val _columnIndexOfTeamBPlaceholder = getColumnIndexOrThrow(_cursor, "teamBPlaceholder")
            val _columnIndexOfTeamAScore = getColumnIndexOrThrow(_cursor, "teamAScore")
            val _columnIndexOfTeamBScore = getColumnIndexOrThrow(_cursor, "teamBScore")
            val _columnIndexOfProTeamACheckins = getColumnIndexOrThrow(_cursor, "proTeamACheckins")
            val _columnIndexOfProTeamBCheckins = getColumnIndexOrThrow(_cursor, "proTeamBCheckins")
            val _columnIndexOfNeutralCheckins = getColumnIndexOrThrow(_cursor, "neutralCheckins")
            val _columnIndexOfVenueName = getColumnIndexOrThrow(_cursor, "venueName")
            val _columnIndexOfVenueCity = getColumnIndexOrThrow(_cursor, "venueCity")
            val _columnIndexOfVenueUrl = getColumnIndexOrThrow(_cursor, "venueUrl")
            val _columnIndexOfVenueAttendance = getColumnIndexOrThrow(_cursor, "venueAttendance")
            val _columnIndexOfVenueCapacity = getColumnIndexOrThrow(_cursor, "venueCapacity")
            val _columnIndexOfGameday = getColumnIndexOrThrow(_cursor, "gameday")
            val _columnIndexOfStarttime = getColumnIndexOrThrow(_cursor, "starttime")
            val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updatedAt")
            val _columnIndexOfPeriod = getColumnIndexOrThrow(_cursor, "period")
            val _columnIndexOfSubstitutions = getColumnIndexOrThrow(_cursor, "substitutions")
            val _columnIndexOfGoals = getColumnIndexOrThrow(_cursor, "goals")
            val _columnIndexOfPenaltyShootout = getColumnIndexOrThrow(_cursor, "penaltyShootout")
            val _columnIndexOfCards = getColumnIndexOrThrow(_cursor, "cards")
            val _columnIndexOfLineup = getColumnIndexOrThrow(_cursor, "lineup")
            val _columnIndexOfReferee = getColumnIndexOrThrow(_cursor, "referee")
            val _columnIndexOfHasLiveTicker = getColumnIndexOrThrow(_cursor, "hasLiveTicker")
            val _columnIndexOfHasConferenceTicker = getColumnIndexOrThrow(_cursor, "hasConferenceTicker")
            val _columnIndexOfScoreSuffix = getColumnIndexOrThrow(_cursor, "scoreSuffix")
            // The list is sized from the cursor's row count up front, so adding items does not
            // regrow it.
            val _result = ArrayList<DBSoccerGame>(_cursor.getCount())
            // moveToNext starts before the first row and returns false past the last, so each row
            // is visited once and an empty cursor skips the loop.
            while (_cursor.moveToNext()) {
                val _item: DBSoccerGame
                val _tmpId: Long
                // Columns read with getLong or getInt and no isNull check are treated as never
                // NULL; seasonId comes back as Int, matching the Int that bind widened to Long.
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpSeasonId: Int
                _tmpSeasonId = _cursor.getInt(_columnIndexOfSeasonId)
                // Each nullable text column is tested with isNull first, so a stored NULL becomes
                // null rather than whatever getString would return for it.
                val _tmpShowId: String?
                _tmpShowId = if (_cursor.isNull(_columnIndexOfShowId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfShowId)
                }
                val _tmpCompetition: String?
                _tmpCompetition = if (_cursor.isNull(_columnIndexOfCompetition)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfCompetition)
                }
                val _tmpOptaCompetitionId: String?
                _tmpOptaCompetitionId = if (_cursor.isNull(_columnIndexOfOptaCompetitionId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfOptaCompetitionId)
                }
                val _tmpExternalId: String?
                _tmpExternalId = if (_cursor.isNull(_columnIndexOfExternalId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfExternalId)
                }
                val _tmpRoundType: String?
                _tmpRoundType = if (_cursor.isNull(_columnIndexOfRoundType)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfRoundType)
                }
                val _tmpTeamAId: Int
                _tmpTeamAId = _cursor.getInt(_columnIndexOfTeamAId)
                val _tmpTeamBId: Int
                _tmpTeamBId = _cursor.getInt(_columnIndexOfTeamBId)
                val _tmpTeamAPlaceholder: String?
                _tmpTeamAPlaceholder = if (_cursor.isNull(_columnIndexOfTeamAPlaceholder)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfTeamAPlaceholder)
                }
                val _tmpTeamBPlaceholder: String?
                _tmpTeamBPlaceholder = if (_cursor.isNull(_columnIndexOfTeamBPlaceholder)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfTeamBPlaceholder)
                }
                val _tmpTeamAScore: Int
                _tmpTeamAScore = _cursor.getInt(_columnIndexOfTeamAScore)
                val _tmpTeamBScore: Int
                _tmpTeamBScore = _cursor.getInt(_columnIndexOfTeamBScore)
                val _tmpProTeamACheckins: Int
                _tmpProTeamACheckins = _cursor.getInt(_columnIndexOfProTeamACheckins)
                val _tmpProTeamBCheckins: Int
                _tmpProTeamBCheckins = _cursor.getInt(_columnIndexOfProTeamBCheckins)
                val _tmpNeutralCheckins: Int
                _tmpNeutralCheckins = _cursor.getInt(_columnIndexOfNeutralCheckins)
                val _tmpVenueName: String?
                _tmpVenueName = if (_cursor.isNull(_columnIndexOfVenueName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfVenueName)
                }
                val _tmpVenueCity: String?
                _tmpVenueCity = if (_cursor.isNull(_columnIndexOfVenueCity)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfVenueCity)
                }
                val _tmpVenueUrl: String?
                _tmpVenueUrl = if (_cursor.isNull(_columnIndexOfVenueUrl)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfVenueUrl)
                }
                val _tmpVenueAttendance: Int
                _tmpVenueAttendance = _cursor.getInt(_columnIndexOfVenueAttendance)
                val _tmpVenueCapacity: Int
                _tmpVenueCapacity = _cursor.getInt(_columnIndexOfVenueCapacity)
                val _tmpGameday: Int
                _tmpGameday = _cursor.getInt(_columnIndexOfGameday)
                // A NULL starttime reaches DateTimeConverter.fromTimestamp as null, and the result
                // is left to that converter; the DBSoccerGame field takes a nullable DateTime.
                val _tmpStarttime: DateTime?
                val _tmp: Long?
                _tmp = if (_cursor.isNull(_columnIndexOfStarttime)) {
                    null
                } else {
                    _cursor.getLong(_columnIndexOfStarttime)
                }
                _tmpStarttime = DateTimeConverter.fromTimestamp(_tmp)
                val _tmpUpdatedAt: DateTime?
                val _tmp_2: Long?
                _tmp_2 = if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
                    null
                } else {
                    _cursor.getLong(_columnIndexOfUpdatedAt)
                }
                _tmpUpdatedAt = DateTimeConverter.fromTimestamp(_tmp_2)
                val _tmpPeriod: SoccerGame.Period
                // Period is read without a null check, and the text is mapped to the enum by the
                // DAO's __Period_stringToEnum. It receives the text bind stored, such as
                // "FirstHalf" for SoccerGame.Period.FirstHalf.
                _tmpPeriod = SoccerGameDao_Impl.__Period_stringToEnum(_cursor.getString(_columnIndexOfPeriod))
                // Each nested column is read as nullable text and handed to the matching
                // converter's deserialize, whose result fills a non-null field; a NULL column is
                // passed on as null and the converter decides what comes back.
                val _tmpSubstitutions: SoccerGameSubstitution
                val _tmp_4: String?
                _tmp_4 = if (_cursor.isNull(_columnIndexOfSubstitutions)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfSubstitutions)
                }
                _tmpSubstitutions = impl.__soccerSubstitutionTypeConverter().deserialize(_tmp_4)
                val _tmpGoals: SoccerGameGoal
                val _tmp_5: String?
                _tmp_5 = if (_cursor.isNull(_columnIndexOfGoals)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfGoals)
                }
                _tmpGoals = impl.__soccerGoalTypeConverter().deserialize(_tmp_5)
                val _tmpPenaltyShootout: SoccerGamePenaltyShootoutShot
                val _tmp_6: String?
                _tmp_6 = if (_cursor.isNull(_columnIndexOfPenaltyShootout)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfPenaltyShootout)
                }
                _tmpPenaltyShootout = impl.__soccerPenaltyShootoutShotTypeConverter().deserialize(_tmp_6)
                val _tmpCards: SoccerGameCard
                val _tmp_7: String?
                _tmp_7 = if (_cursor.isNull(_columnIndexOfCards)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfCards)
                }
                _tmpCards = impl.__soccerCardTypeConverter().deserialize(_tmp_7)
                val _tmpLineup: SoccerGameLineup
                val _tmp_8: String?
                _tmp_8 = if (_cursor.isNull(_columnIndexOfLineup)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfLineup)
                }
                _tmpLineup = impl.__soccerLineupTypeConverter().deserialize(_tmp_8)
                val _tmpReferee: String?
                _tmpReferee = if (_cursor.isNull(_columnIndexOfReferee)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfReferee)
                }
                // Booleans are stored as integers and any nonzero value reads as true, so 1 gives
                // true, 0 gives false and a stored 2 would also give true.
                val _tmpHasLiveTicker: Boolean
                val _tmp_9: Int
                _tmp_9 = _cursor.getInt(_columnIndexOfHasLiveTicker)
                _tmpHasLiveTicker = _tmp_9 != 0
                val _tmpHasConferenceTicker: Boolean
                val _tmp_10: Int
                _tmp_10 = _cursor.getInt(_columnIndexOfHasConferenceTicker)
                _tmpHasConferenceTicker = _tmp_10 != 0
                val _tmpScoreSuffix: String?
                _tmpScoreSuffix = if (_cursor.isNull(_columnIndexOfScoreSuffix)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfScoreSuffix)
                }
                // Arguments are positional and many share the type Int or String?, so a reordering
                // here would still compile yet put values in the wrong fields. The order follows
                // the column list of the insertion query.
                _item = DBSoccerGame(_tmpId,_tmpSeasonId,_tmpShowId,_tmpCompetition,_tmpOptaCompetitionId,_tmpExternalId,_tmpRoundType,_tmpTeamAId,_tmpTeamBId,_tmpTeamAPlaceholder,_tmpTeamBPlaceholder,_tmpTeamAScore,_tmpTeamBScore,_tmpProTeamACheckins,_tmpProTeamBCheckins,_tmpNeutralCheckins,_tmpVenueName,_tmpVenueCity,_tmpVenueUrl,_tmpVenueAttendance,_tmpVenueCapacity,_tmpGameday,_tmpStarttime,_tmpUpdatedAt,_tmpPeriod,_tmpSubstitutions,_tmpGoals,_tmpPenaltyShootout,_tmpCards,_tmpLineup,_tmpReferee,_tmpHasLiveTicker,_tmpHasConferenceTicker,_tmpScoreSuffix)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally frees the cursor both on the normal return and on any exception
            // thrown while mapping rows.
            _cursor.close()
        }
    }

    /**
     * The statement is released only when the JVM finalizes this object, not at the end of call,
     * so repeated calls can reuse the same bound query.
     */
    public fun finalize() {
        _statement.release()
    }
}
