/*
 * Stores one team's standing within a competition as a Room row in soccer_competition_teams, and
 * converts it to and from the API model SoccerCompetitionTeam. The companion object acts as the
 * adapter: fromModel turns a fetched model into a row for insertion, and toModel turns a loaded
 * row back into a model. Each direction copies all twenty-five properties unchanged. Because both
 * functions list the properties by hand, a new property must be added to the entity and to both
 * functions, or the two directions fall out of step.
 */
package de.tv.android.data.soccer.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.database.DBModelAdapter
import org.joda.time.DateTime

/**
 * The index on competition lets queries that select a competition's teams by that column avoid a
 * full table scan. The String id, not teamId, is the primary key, so several rows may share a
 * teamId. Room stores updatedAt only via a type converter.
 */
@Entity(tableName = "soccer_competition_teams", indices = [Index("competition")])
data class DBSoccerCompetitionTeam(
        @PrimaryKey val id: String,
        val teamId: String,
        val competition: String,
        val name: String,
        val nickname: String,
        val shortname: String,
        val showId: String,
        val group: String,
        val goalsGot: Int,
        val fanCount: Int,
        val gamesPlayed: Int,
        val imageMediumPhone: String,
        val imageLargeTablet: String,
        val imageMediumTablet: String,
        val imageSmallTablet: String,
        val imageSmallPhone: String,
        val isPlaying: Boolean,
        val country: String,
        val imageLargePhone: String,
        val points: Int,
        val goalsShot: Int,
        val position: Int,
        val externalId: String,
        val updatedAt: DateTime,
        val generic: Boolean
) {
    /**
     * Implementing DBModelAdapter on the companion lets callers pass the class name
     * DBSoccerCompetitionTeam itself wherever an adapter for this pair of types is expected.
     */
    companion object : DBModelAdapter<SoccerCompetitionTeam, DBSoccerCompetitionTeam> {
        /**
         * let only binds the model to it; the expression body infers the return type from the
         * constructed row, which must match the adapter's declared type.
         */
        override fun fromModel(model: SoccerCompetitionTeam) = model.let {
            DBSoccerCompetitionTeam(
                    id = it.id,
                    teamId = it.teamId,
                    competition = it.competition,
                    name = it.name,
                    nickname = it.nickname,
                    shortname = it.shortname,
                    showId = it.showId,
                    group = it.group,
                    goalsGot = it.goalsGot,
                    fanCount = it.fanCount,
                    gamesPlayed = it.gamesPlayed,
                    imageMediumPhone = it.imageMediumPhone,
                    imageLargeTablet = it.imageLargeTablet,
                    imageMediumTablet = it.imageMediumTablet,
                    imageSmallTablet = it.imageSmallTablet,
                    imageSmallPhone = it.imageSmallPhone,
                    isPlaying = it.isPlaying,
                    country = it.country,
                    imageLargePhone = it.imageLargePhone,
                    points = it.points,
                    goalsShot = it.goalsShot,
                    position = it.position,
                    externalId = it.externalId,
                    updatedAt = it.updatedAt,
                    generic = it.generic
            )
        }


        /**
         * Inverse of fromModel: it maps each column back to the model property of the same name,
         * so a row converted with fromModel and then toModel carries all twenty-five values
         * through unchanged.
         */
        override fun toModel(dbClass: DBSoccerCompetitionTeam) = dbClass.let {
            SoccerCompetitionTeam(
                    id = it.id,
                    teamId = it.teamId,
                    competition = it.competition,
                    name = it.name,
                    nickname = it.nickname,
                    shortname = it.shortname,
                    showId = it.showId,
                    group = it.group,
                    goalsGot = it.goalsGot,
                    fanCount = it.fanCount,
                    gamesPlayed = it.gamesPlayed,
                    imageMediumPhone = it.imageMediumPhone,
                    imageLargeTablet = it.imageLargeTablet,
                    imageMediumTablet = it.imageMediumTablet,
                    imageSmallTablet = it.imageSmallTablet,
                    imageSmallPhone = it.imageSmallPhone,
                    isPlaying = it.isPlaying,
                    country = it.country,
                    imageLargePhone = it.imageLargePhone,
                    points = it.points,
                    goalsShot = it.goalsShot,
                    position = it.position,
                    externalId = it.externalId,
                    updatedAt = it.updatedAt,
                    generic = it.generic
            )
        }
    }
}
