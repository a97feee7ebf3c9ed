/*
 * Turns a DBSoccerGame into one INSERT OR REPLACE row of the soccer_game table for Room's
 * EntityInsertionAdapter. createQuery supplies the SQL with 34 placeholders, and bind fills them
 * in the same column order. Along the way it handles nulls, converts timestamps and names the
 * enum, and it serializes nested values through converters held by the SoccerGameDao_Impl
 * instance. SoccerGameQueryCallable reads these columns back with the opposite conversions, so a
 * change on one side needs the matching change on the other.
 */
package de.tv.android.data.soccer.data

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.cyreno.android.api.models.SoccerGame
import de.tv.android.data.database.AppDatabase
import de.tv.android.data.database.DateTimeConverter

class SoccerGameInsertionAdapter(
    val impl: SoccerGameDao_Impl,
    database: AppDatabase
): EntityInsertionAdapter<DBSoccerGame>(database) {

    /**
     * OR REPLACE makes a row that conflicts on a unique key be replaced instead of aborting the
     * insert; the column list fixes the 1-based indexes that bind uses.
     */
    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `soccer_game` (`id`,`seasonId`,`showId`,`competition`,`optaCompetitionId`,`externalId`,`roundType`,`teamAId`,`teamBId`,`teamAPlaceholder`,`teamBPlaceholder`,`teamAScore`,`teamBScore`,`proTeamACheckins`,`proTeamBCheckins`,`neutralCheckins`,`venueName`,`venueCity`,`venueUrl`,`venueAttendance`,`venueCapacity`,`gameday`,`starttime`,`updatedAt`,`period`,`substitutions`,`goals`,`penaltyShootout`,`cards`,`lineup`,`referee`,`hasLiveTicker`,`hasConferenceTicker`,`scoreSuffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Every index from 1 to 34 is bound on each call, so no value from a previous entity lingers
     * in the reused statement. For example, a game with showId null and competition set binds NULL
     * at 3 and the text at 4.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: DBSoccerGame) {
        statement.bindLong(1, value.id)
        // Int fields are widened to Long because SQLite integer binding takes a Long.
        statement.bindLong(2, value.seasonId.toLong())
        if (value.showId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, value.showId)
        }
        if (value.competition == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, value.competition)
        }
        if (value.optaCompetitionId == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, value.optaCompetitionId)
        }
        if (value.externalId == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, value.externalId)
        }
        if (value.roundType == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, value.roundType)
        }
        statement.bindLong(8, value.teamAId.toLong())
        statement.bindLong(9, value.teamBId.toLong())
        if (value.teamAPlaceholder == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, value.teamAPlaceholder)
        }
        if (value.teamBPlaceholder == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, value.teamBPlaceholder)
        }
        statement.bindLong(12, value.teamAScore.toLong())
        statement.bindLong(13, value.teamBScore.toLong())
        statement.bindLong(14, value.proTeamACheckins.toLong())
        statement.bindLong(15, value.proTeamBCheckins.toLong())
        statement.bindLong(16, value.neutralCheckins.toLong())
        if (value.venueName == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, value.venueName)
        }
        if (value.venueCity == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, value.venueCity)
        }
        if (value.venueUrl == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, value.venueUrl)
        }
        statement.bindLong(20, value.venueAttendance.toLong())
        statement.bindLong(21, value.venueCapacity.toLong())
        statement.bindLong(22, value.gameday.toLong())
        // DateTimeConverter.toTimestamp may yield null, which is stored as NULL; the query side
        // turns the value back with fromTimestamp.
        val _tmp: Long? = DateTimeConverter.toTimestamp(value.starttime)
        if (_tmp == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, _tmp)
        }
        val _tmp_1: Long? = DateTimeConverter.toTimestamp(value.updatedAt)
        if (_tmp_1 == null) {
            statement.bindNull(24)
        } else {
            statement.bindLong(24, _tmp_1)
        }
        // The period is stored as its constant's name. A constant not listed here falls into the
        // else branch and throws IllegalArgumentException out of bind, failing the insert, so a
        // new Period value needs its own branch.
        statement.bindString(25,
            when (value.period) {
                SoccerGame.Period.Unknown -> "Unknown"
                SoccerGame.Period.PreMatch -> "PreMatch"
                SoccerGame.Period.FirstHalf -> "FirstHalf"
                SoccerGame.Period.HalfTime -> "HalfTime"
                SoccerGame.Period.SecondHalf -> "SecondHalf"
                SoccerGame.Period.ExtraFirstHalf -> "ExtraFirstHalf"
                SoccerGame.Period.ExtraSecondHalf -> "ExtraSecondHalf"
                SoccerGame.Period.ShootOut -> "ShootOut"
                SoccerGame.Period.Abandoned -> "Abandoned"
                SoccerGame.Period.Postponed -> "Postponed"
                SoccerGame.Period.FullTime -> "FullTime"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value.period)
            }
        )
        // Nested game data is stored as text produced by converters that the DAO instance
        // provides; SoccerGameQueryCallable decodes each column with the same converter's
        // deserialize.
        statement.bindString(26, impl.__soccerSubstitutionTypeConverter().serialize(value.substitutions))
        statement.bindString(27, impl.__soccerGoalTypeConverter().serialize(value.goals))
        statement.bindString(28, impl.__soccerPenaltyShootoutShotTypeConverter().serialize(value.penaltyShootout))
        statement.bindString(29, impl.__soccerCardTypeConverter().serialize(value.cards))
        statement.bindString(30, impl.__soccerLineupTypeConverter().serialize(value.lineup))
        if (value.referee == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, value.referee)
        }
        // Booleans become 1 or 0; the reader treats any nonzero value as true.
        statement.bindLong(32, if (value.hasLiveTicker) 1 else 0)
        statement.bindLong(33, if (value.hasConferenceTicker) 1 else 0)
        if (value.scoreSuffix == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, value.scoreSuffix)
        }
    }
}
