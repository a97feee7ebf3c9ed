/*
 * Runs a prepared Room query and builds one DBSoccerGame per result row. Column positions are
 * looked up by name once, and then each row is read field by field. Nullable text is guarded with
 * isNull, booleans come from integer columns, and timestamps pass through DateTimeConverter. The
 * period and the substitution, goal, shootout, card and lineup columns go through the DAO's
 * converters. The cursor is closed and the statement released in finally, so an instance serves a
 * single call.
 */
package de.tv.android.data.soccer.data

import android.database.Cursor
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

class SoccerGameStatementCallable(
    private val dao: SoccerGameDao_Impl,
    val statement: RoomSQLiteQuery
) : Callable<Any?> {
    /**
     * Declared as Any to fit Callable<Any?>; the value actually returned is an
     * ArrayList<DBSoccerGame>.
     */
    override fun call(): Any {
        // No cancellation signal is passed, so once started the query runs until the cursor is
        // consumed or an exception escapes.
        val cur: Cursor = query(dao.__db, statement, false, null)
        try {
            // Indices are resolved by name before the loop, so the order of columns in the SELECT
            // does not matter. getColumnIndexOrThrow throws if a name is absent, so every one of
            // these columns must be in the result set.
            val indexId = getColumnIndexOrThrow(cur, "id")
            val indexSeasonId = getColumnIndexOrThrow(cur, "seasonId")
            val indexShowId = getColumnIndexOrThrow(cur, "showId")
            val indexCompetition = getColumnIndexOrThrow(cur, "competition")
            val indexOptaCompetitionId = getColumnIndexOrThrow(cur, "optaCompetitionId")
            val indexExternalId = getColumnIndexOrThrow(cur, "externalId")
            val indexRoundType = getColumnIndexOrThrow(cur, "roundType")
            val indexTeamAId = getColumnIndexOrThrow(cur, "teamAId")
            val indexTeamBId = getColumnIndexOrThrow(cur, "teamBId")
            val indexTeamAPlaceholder = getColumnIndexOrThrow(cur, "teamAPlaceholder")
            val indexTeamBPlaceholder = getColumnIndexOrThrow(cur, "teamBPlaceholder")
            val indexTeamAScore = getColumnIndexOrThrow(cur, "teamAScore")
            val indexTeamBScore = getColumnIndexOrThrow(cur, "teamBScore")
            val indexProTeamACheckins = getColumnIndexOrThrow(cur, "proTeamACheckins")
            val indexProTeamBCheckins = getColumnIndexOrThrow(cur, "proTeamBCheckins")
            val indexNeutralCheckins = getColumnIndexOrThrow(cur, "neutralCheckins")
            val indexVenueName = getColumnIndexOrThrow(cur, "venueName")
            val indexVenueCity = getColumnIndexOrThrow(cur, "venueCity")
            val indexVenueUrl = getColumnIndexOrThrow(cur, "venueUrl")
            val indexVenueAttendance = getColumnIndexOrThrow(cur, "venueAttendance")
            val indexVenueCapacity = getColumnIndexOrThrow(cur, "venueCapacity")
            val indexGameday = getColumnIndexOrThrow(cur, "gameday")
            val indexStarttime = getColumnIndexOrThrow(cur, "starttime")
            val indexUpdatedAt = getColumnIndexOrThrow(cur, "updatedAt")
            val indexPeriod = getColumnIndexOrThrow(cur, "period")
            val indexSubstitutions = getColumnIndexOrThrow(cur, "substitutions")
            val indexGoals = getColumnIndexOrThrow(cur, "goals")
            val indexPenaltyShootout = getColumnIndexOrThrow(cur, "penaltyShootout")
            val indexCards = getColumnIndexOrThrow(cur, "cards")
            val indexLineup = getColumnIndexOrThrow(cur, "lineup")
            val indexReferee = getColumnIndexOrThrow(cur, "referee")
            val indexHasLiveTicker = getColumnIndexOrThrow(cur, "hasLiveTicker")
            val indexHasConferenceTicker = getColumnIndexOrThrow(cur, "hasConferenceTicker")
            val indexScoreSuffix = getColumnIndexOrThrow(cur, "scoreSuffix")
            // Presized to the cursor's row count to avoid regrowth. Zero rows skip the loop and
            // give an empty list.
            val list = ArrayList<DBSoccerGame>(cur.count)
            while (cur.moveToNext()) {
                // Numeric fields such as the id, season, team ids, scores, check-ins, venue
                // figures and game day are read directly with getLong or getInt, without an isNull
                // branch.
                val vId = cur.getLong(indexId)
                val vSeasonId = cur.getInt(indexSeasonId)
                // Each nullable text column follows the same pattern: SQL NULL becomes null, and
                // anything else is read with getString. Referee and scoreSuffix below work this
                // way too.
                val vShowId: String?
                if (cur.isNull(indexShowId)) vShowId = null else vShowId = cur.getString(indexShowId)
                val vCompetition: String?
                if (cur.isNull(indexCompetition)) vCompetition =
                    null else vCompetition = cur.getString(indexCompetition)
                val vOptaCompetitionId: String?
                if (cur.isNull(indexOptaCompetitionId)) vOptaCompetitionId =
                    null else vOptaCompetitionId = cur.getString(indexOptaCompetitionId)
                val vExternalId: String?
                if (cur.isNull(indexExternalId)) vExternalId =
                    null else vExternalId = cur.getString(indexExternalId)
                val vRoundType: String?
                if (cur.isNull(indexRoundType)) vRoundType =
                    null else vRoundType = cur.getString(indexRoundType)
                val vTeamAId = cur.getInt(indexTeamAId)
                val vTeamBId = cur.getInt(indexTeamBId)
                val vTeamAPlaceholder: String?
                if (cur.isNull(indexTeamAPlaceholder)) vTeamAPlaceholder =
                    null else vTeamAPlaceholder = cur.getString(indexTeamAPlaceholder)
                val vTeamBPlaceholder: String?
                if (cur.isNull(indexTeamBPlaceholder)) vTeamBPlaceholder =
                    null else vTeamBPlaceholder = cur.getString(indexTeamBPlaceholder)
                val vTeamAScore = cur.getInt(indexTeamAScore)
                val vTeamBScore = cur.getInt(indexTeamBScore)
                val vProTeamACheckins = cur.getInt(indexProTeamACheckins)
                val vProTeamBCheckins = cur.getInt(indexProTeamBCheckins)
                val vNeutralCheckins = cur.getInt(indexNeutralCheckins)
                val vVenueName: String?
                if (cur.isNull(indexVenueName)) vVenueName =
                    null else vVenueName = cur.getString(indexVenueName)
                val vVenueCity: String?
                if (cur.isNull(indexVenueCity)) vVenueCity =
                    null else vVenueCity = cur.getString(indexVenueCity)
                val vVenueUrl: String?
                if (cur.isNull(indexVenueUrl)) vVenueUrl =
                    null else vVenueUrl = cur.getString(indexVenueUrl)
                val vVenueAttendance = cur.getInt(indexVenueAttendance)
                val vVenueCapacity = cur.getInt(indexVenueCapacity)
                val vGameday = cur.getInt(indexGameday)
                // Start time and update time are stored as epoch-style longs. They are read as
                // nullable Long and handed to DateTimeConverter.fromTimestamp to become DateTime
                // values.
                val starttimeValue: Long?
                if (cur.isNull(indexStarttime)) starttimeValue = null else starttimeValue = cur.getLong(indexStarttime)
                val vStarttime: DateTime = DateTimeConverter.fromTimestamp(starttimeValue)
                val updatedAtValue: Long?
                if (cur.isNull(indexUpdatedAt)) updatedAtValue =
                    null else updatedAtValue = cur.getLong(indexUpdatedAt)
                val vUpdatedAt: DateTime = DateTimeConverter.fromTimestamp(updatedAtValue)
                // The stored period text is mapped to SoccerGame.Period by the DAO's static
                // string-to-enum helper.
                val vPeriod: SoccerGame.Period =
                    SoccerGameDao_Impl.__Period_stringToEnum(cur.getString(indexPeriod))
                // Substitutions, goals, penalty shootout, cards and lineup are stored as text and
                // rebuilt by the matching converter obtained from the DAO. A NULL column hands
                // null to deserialize.
                val substitutionsValue: String?
                if (cur.isNull(indexSubstitutions)) substitutionsValue =
                    null else substitutionsValue = cur.getString(indexSubstitutions)
                val vSubstitutions: SoccerGameSubstitution =
                    dao.__soccerSubstitutionTypeConverter().deserialize(substitutionsValue)
                val goalsValue: String?
                if (cur.isNull(indexGoals)) goalsValue =
                    null else goalsValue = cur.getString(indexGoals)
                val vGoals: SoccerGameGoal =
                    dao.__soccerGoalTypeConverter().deserialize(goalsValue)
                val penaltyShootoutValue: String?
                if (cur.isNull(indexPenaltyShootout)) penaltyShootoutValue =
                    null else penaltyShootoutValue = cur.getString(indexPenaltyShootout)
                val vPenaltyShootout: SoccerGamePenaltyShootoutShot =
                    dao.__soccerPenaltyShootoutShotTypeConverter().deserialize(penaltyShootoutValue)
                val cardsValue: String?
                if (cur.isNull(indexCards)) cardsValue =
                    null else cardsValue = cur.getString(indexCards)
                val vCards: SoccerGameCard =
                    dao.__soccerCardTypeConverter().deserialize(cardsValue)
                val lineupValue: String?
                if (cur.isNull(indexLineup)) lineupValue =
                    null else lineupValue =
                    cur.getString(indexLineup)
                val vLineup: SoccerGameLineup =
                    dao.__soccerLineupTypeConverter().deserialize(lineupValue)
                val vReferee: String?
                if (cur.isNull(indexReferee)) vReferee =
                    null else vReferee =
                    cur.getString(indexReferee)
                // Booleans are stored as integers and any non-zero value counts as true: 1 gives
                // true and 0 gives false. The conference-ticker flag below uses the same rule.
                val vHasLiveTicker: Boolean
                val hasLiveTickerValue =
                    cur.getInt(indexHasLiveTicker)
                vHasLiveTicker =
                    hasLiveTickerValue != 0

                val vHasConferenceTicker: Boolean
                val hasConferenceTickerValue =
                    cur.getInt(
                        indexHasConferenceTicker
                    )
                vHasConferenceTicker =
                    hasConferenceTickerValue != 0
                val vScoreSuffix: String?
                if (cur.isNull(indexScoreSuffix)) vScoreSuffix =
                    null else vScoreSuffix =
                    cur.getString(indexScoreSuffix)
                // Arguments are positional and must match the DBSoccerGame constructor order.
                // Adding a column means a new index lookup, a new read and a new argument at the
                // same position, or values land in the wrong fields.
                list.add(
                    DBSoccerGame(
                        vId,
                        vSeasonId,
                        vShowId,
                        vCompetition,
                        vOptaCompetitionId,
                        vExternalId,
                        vRoundType,
                        vTeamAId,
                        vTeamBId,
                        vTeamAPlaceholder,
                        vTeamBPlaceholder,
                        vTeamAScore,
                        vTeamBScore,
                        vProTeamACheckins,
                        vProTeamBCheckins,
                        vNeutralCheckins,
                        vVenueName,
                        vVenueCity,
                        vVenueUrl,
                        vVenueAttendance,
                        vVenueCapacity,
                        vGameday,
                        vStarttime,
                        vUpdatedAt,
                        vPeriod,
                        vSubstitutions,
                        vGoals,
                        vPenaltyShootout,
                        vCards,
                        vLineup,
                        vReferee,
                        vHasLiveTicker,
                        vHasConferenceTicker,
                        vScoreSuffix
                    )
                )
            }

            // Rows come back in cursor order, so any sorting is whatever the statement's SQL
            // requests.
            return list
        } finally {
            cur.close()
            // Releasing hands the RoomSQLiteQuery back to Room for reuse, which is why it happens
            // only after the cursor is closed.
            statement.release()
        }
    }
}
