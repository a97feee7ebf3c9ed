/*
 * Declares the Room row for one soccer competition, stored in table soccer_competitions and keyed
 * by the integer id; each constructor property becomes a column of the same name, and as a data
 * class it gets value equality and copy.
 */
package de.tv.android.data.soccer.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * Room cannot store the Map, Set and DateTime properties as columns by itself, so they persist
 * only through type converters registered on the database.
 */
@Entity(tableName = "soccer_competitions")
data class DBSoccerCompetition(
    @PrimaryKey val id: Int,
    val seasonId: Int,
    val optaCompetitionId: Int,
    val competitionName: String,
    val topTeamRelegationCount: Int,
    val bottomTeamRelegationCount: Int,
    val topTeamCount: Int,
    val inStandings: Boolean,
    val color: String,
    val gamedayCount: Int,
    val bottomTeamCount: Int,
    val inMyTeam: Boolean,
    val groupCount: Int,
    val isVisible: Boolean,
    val competitionType: String,
    val position: Int,
    val rankingHint: String,
    val gamedayShortTitles: Map<String, String>,
    val gamedayTitles: Map<String, String>,
    val earliestGameAt: DateTime,
    val latestGameAt: DateTime,
    val imageSmallPhoneWhite: String,
    val imageMediumPhoneGray: String,
    val imageSmallPhoneGray: String,
    val imageMediumPhoneWhite: String,
    val imageLargePhoneGray: String,
    val imageLargePhoneWhite: String,
    val inTeamPushes: Boolean,
    val inApps: Set<String>,
)
