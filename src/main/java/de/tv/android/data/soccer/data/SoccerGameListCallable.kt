/*
 * Runs a prepared Room query on the DAO's database and maps every result row to a DBSoccerGame,
 * returning them in cursor order. Column indices are resolved once by name and then reused for
 * each row. Each row's columns fall into a few groups: some are read as non-null primitives, some
 * are nullable strings, and some timestamps become DateTime through DateTimeConverter. Several
 * text columns are decoded by type converters obtained from the dao, and integer flags become
 * Booleans. The statement lives as long as this object, so call may run repeatedly, and it is
 * released on finalization.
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
import org.joda.time.DateTime

class SoccerGameListCallable(
    private val dao: SoccerGameDao_Impl,
    private val statement: RoomSQLiteQuery
) : java.util.concurrent.Callable<kotlin.Any> {
    /**
     * The result is typed Any, so callers cast it to a list of DBSoccerGame. It is never null: a
     * query with no rows gives an empty list.
     */
    public override fun call(): kotlin.Any {
        // The null last argument means no cancellation signal is attached, so the query runs until
        // the cursor is produced.
        val _cursor = query(dao.__db, statement, false, null)
        try {
            // These 34 name lookups happen once, before the loop. If any column is missing from
            // the result set, the lookup throws and no rows are mapped. Because lookup is by name,
            // the column order in the query's SELECT does not matter.
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfSeasonId = getColumnIndexOrThrow(_cursor, "seasonId")
            val _cursorIndexOfShowId = getColumnIndexOrThrow(_cursor, "showId")
            val _cursorIndexOfCompetition = getColumnIndexOrThrow(_cursor, "competition")
            val _cursorIndexOfOptaCompetitionId = getColumnIndexOrThrow(_cursor, "optaCompetitionId")
            val _cursorIndexOfExternalId = getColumnIndexOrThrow(_cursor, "externalId")
            val _cursorIndexOfRoundType = getColumnIndexOrThrow(_cursor, "roundType")
            val _cursorIndexOfTeamAId = getColumnIndexOrThrow(_cursor, "teamAId")
            val _cursorIndexOfTeamBId = getColumnIndexOrThrow(_cursor, "teamBId")
            val _cursorIndexOfTeamAPlaceholder = getColumnIndexOrThrow(_cursor, "teamAPlaceholder")
            val _cursorIndexOfTeamBPlaceholder = getColumnIndexOrThrow(_cursor, "teamBPlaceholder")
            val _cursorIndexOfTeamAScore = getColumnIndexOrThrow(_cursor, "teamAScore")
            val _cursorIndexOfTeamBScore = getColumnIndexOrThrow(_cursor, "teamBScore")
            val _cursorIndexOfProTeamACheckins = getColumnIndexOrThrow(_cursor, "proTeamACheckins")
            val _cursorIndexOfProTeamBCheckins = getColumnIndexOrThrow(_cursor, "proTeamBCheckins")
            val _cursorIndexOfNeutralCheckins = getColumnIndexOrThrow(_cursor, "neutralCheckins")
            val _cursorIndexOfVenueName = getColumnIndexOrThrow(_cursor, "venueName")
            val _cursorIndexOfVenueCity = getColumnIndexOrThrow(_cursor, "venueCity")
            val _cursorIndexOfVenueUrl = getColumnIndexOrThrow(_cursor, "venueUrl")
            val _cursorIndexOfVenueAttendance = getColumnIndexOrThrow(_cursor, "venueAttendance")
            val _cursorIndexOfVenueCapacity = getColumnIndexOrThrow(_cursor, "venueCapacity")
            val _cursorIndexOfGameday = getColumnIndexOrThrow(_cursor, "gameday")
            val _cursorIndexOfStarttime = getColumnIndexOrThrow(_cursor, "starttime")
            val _cursorIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfPeriod = getColumnIndexOrThrow(_cursor, "period")
            val _cursorIndexOfSubstitutions = getColumnIndexOrThrow(_cursor, "substitutions")
            val _cursorIndexOfGoals = getColumnIndexOrThrow(_cursor, "goals")
            val _cursorIndexOfPenaltyShootout = getColumnIndexOrThrow(_cursor, "penaltyShootout")
            val _cursorIndexOfCards = getColumnIndexOrThrow(_cursor, "cards")
            val _cursorIndexOfLineup = getColumnIndexOrThrow(_cursor, "lineup")
            val _cursorIndexOfReferee = getColumnIndexOrThrow(_cursor, "referee")
            val _cursorIndexOfHasLiveTicker = getColumnIndexOrThrow(_cursor, "hasLiveTicker")
            val _cursorIndexOfHasConferenceTicker = getColumnIndexOrThrow(_cursor, "hasConferenceTicker")
            val _cursorIndexOfScoreSuffix = getColumnIndexOrThrow(_cursor, "scoreSuffix")
            // Sized from the cursor's row count, so adding rows does not make the list grow again.
            // For example, 20 rows allocate room for exactly 20 items.
            val _result = ArrayList<DBSoccerGame>(_cursor.getCount())
            // The cursor starts before the first row. So moveToNext visits every row, starting
            // with the first, and stops when it returns false.
            while (_cursor.moveToNext()) {
                val _item: DBSoccerGame
                // id, seasonId, the team ids, scores, check-in counts, venue attendance and
                // capacity, and gameday have no null check and are read directly as primitives.
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpSeasonId: Int
                _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId)
                // Text columns like this one check isNull first, so a SQL NULL stays a Kotlin null
                // instead of going through getString.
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
                // starttime is stored as a Long timestamp. Its nullability is kept in the
                // temporary, and the converter alone decides the DateTime that is produced.
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfStarttime)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStarttime)
                }
                val _tmpStarttime: DateTime
                _tmpStarttime = DateTimeConverter.fromTimestamp(_tmp)
                // updatedAt follows the same timestamp path as starttime, using its own temporary.
                val _tmp_1: Long?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                }
                val _tmpUpdatedAt: DateTime
                _tmpUpdatedAt = DateTimeConverter.fromTimestamp(_tmp_1)
                // period has no null check. The raw string is passed straight to the DAO's enum
                // mapping.
                val _tmpPeriod: SoccerGame.Period
                _tmpPeriod = SoccerGameDao_Impl.__Period_stringToEnum(_cursor.getString(_cursorIndexOfPeriod))
                // substitutions is stored as text. The possibly null string is handed to the DAO's
                // substitution converter, which produces the SoccerGameSubstitution passed to the
                // entity.
                val _tmpSubstitutions: String?
                if (_cursor.isNull(_cursorIndexOfSubstitutions)) {
                    _tmpSubstitutions = null
                } else {
                    _tmpSubstitutions = _cursor.getString(_cursorIndexOfSubstitutions)
                }
                val _tmpSubstitutions_1: SoccerGameSubstitution
                _tmpSubstitutions_1 = dao.__soccerSubstitutionTypeConverter().deserialize(_tmpSubstitutions)
                // goals, penaltyShootout, cards and lineup follow the same pattern, each decoded
                // by its own converter from the dao. If a converter throws, the exception leaves
                // call, and the finally block still closes the cursor.
                val _tmpGoals: String?
                if (_cursor.isNull(_cursorIndexOfGoals)) {
                    _tmpGoals = null
                } else {
                    _tmpGoals = _cursor.getString(_cursorIndexOfGoals)
                }
                val _decoded_goals: SoccerGameGoal
                _decoded_goals = dao.__soccerGoalTypeConverter().deserialize(_tmpGoals)
                val _tmpPenaltyShootout: String?
                if (_cursor.isNull(_cursorIndexOfPenaltyShootout)) {
                    _tmpPenaltyShootout = null
                } else {
                    _tmpPenaltyShootout = _cursor.getString(_cursorIndexOfPenaltyShootout)
                }
                val _decoded_penaltyShootout: SoccerGamePenaltyShootoutShot
                _decoded_penaltyShootout = dao.__soccerPenaltyShootoutShotTypeConverter().deserialize(_tmpPenaltyShootout)
                val _tmpCards: String?
                if (_cursor.isNull(_cursorIndexOfCards)) {
                    _tmpCards = null
                } else {
                    _tmpCards = _cursor.getString(_cursorIndexOfCards)
                }
                val _decoded_cards: SoccerGameCard
                _decoded_cards = dao.__soccerCardTypeConverter().deserialize(_tmpCards)
                val _tmpLineup: String?
                if (_cursor.isNull(_cursorIndexOfLineup)) {
                    _tmpLineup = null
                } else {
                    _tmpLineup = _cursor.getString(_cursorIndexOfLineup)
                }
                val _decoded_lineup: SoccerGameLineup
                _decoded_lineup = dao.__soccerLineupTypeConverter().deserialize(_tmpLineup)
                // referee is kept as a raw nullable string; no converter is applied to it.
                val _tmpReferee: String?
                if (_cursor.isNull(_cursorIndexOfReferee)) {
                    _tmpReferee = null
                } else {
                    _tmpReferee = _cursor.getString(_cursorIndexOfReferee)
                }
                // Flags are stored as integers. Any nonzero value means true: 1 and 2 both give
                // true, and only 0 gives false.
                val _tmpHasLiveTicker: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasLiveTicker)
                _tmpHasLiveTicker = _tmp_2 != 0
                val _tmpHasConferenceTicker: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasConferenceTicker)
                _tmpHasConferenceTicker = _tmp_3 != 0
                // scoreSuffix is the last column read. It stays a nullable string.
                val _tmpScoreSuffix: String?
                if (_cursor.isNull(_cursorIndexOfScoreSuffix)) {
                    _tmpScoreSuffix = null
                } else {
                    _tmpScoreSuffix = _cursor.getString(_cursorIndexOfScoreSuffix)
                }
                // The 34 arguments are positional and must follow the constructor's parameter
                // order. If two parameters of the same type are swapped, this still compiles but
                // stores values in the wrong fields.
                _item =
                        DBSoccerGame(_tmpId,_tmpSeasonId,_tmpShowId,_tmpCompetition,_tmpOptaCompetitionId,_tmpExternalId,_tmpRoundType,_tmpTeamAId,_tmpTeamBId,_tmpTeamAPlaceholder,_tmpTeamBPlaceholder,_tmpTeamAScore,_tmpTeamBScore,_tmpProTeamACheckins,_tmpProTeamBCheckins,_tmpNeutralCheckins,_tmpVenueName,_tmpVenueCity,_tmpVenueUrl,_tmpVenueAttendance,_tmpVenueCapacity,_tmpGameday,_tmpStarttime,_tmpUpdatedAt,_tmpPeriod,_tmpSubstitutions_1,_decoded_goals,_decoded_penaltyShootout,_decoded_cards,_decoded_lineup,_tmpReferee,_tmpHasLiveTicker,_tmpHasConferenceTicker,_tmpScoreSuffix)
                _result.add(_item)
            }
            // Rows come back in the order the cursor supplied them. No sorting or de-duplication
            // happens here.
            return _result
        } finally {
            // The cursor is closed on both the normal and the exceptional path. The statement
            // stays open for later calls.
            _cursor.close()
        }
    }

    /**
     * Releasing the statement here, rather than in call, keeps it valid for every call made during
     * the object's lifetime.
     */
    protected fun finalize() {
        statement.release()
    }
}
