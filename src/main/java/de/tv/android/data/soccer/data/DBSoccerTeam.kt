/*
 * Room entity for one soccer team, stored in table soccer_team, paired with a companion that
 * converts it to and from the API SoccerTeam model. Each conversion copies all fourteen fields one
 * to one, so a field added to either side must also be added to the constructor, fromModel and
 * toModel.
 */
package de.tv.android.data.soccer.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.cyreno.android.api.models.SoccerTeam
import de.tv.android.data.database.DBModelAdapter
import org.joda.time.DateTime

/**
 * Because id is the primary key, a second row with the same id conflicts with the first. Room
 * cannot store a Joda DateTime by itself, so the database needs a type converter for updatedAt.
 */
@Entity(tableName = "soccer_team")
data class DBSoccerTeam constructor(
    @PrimaryKey val id: String,
    val name: String,
    val nickname: String,
    val shortname: String,
    val showId: String,
    val fanCount: Int,
    val imageMediumPhone: String,
    val imageLargeTablet: String,
    val imageMediumTablet: String,
    val imageSmallTablet: String,
    val imageSmallPhone: String,
    val imageLargePhone: String,
    val country: String,
    val updatedAt: DateTime
) {
    /**
     * The companion is the adapter, so the name DBSoccerTeam can be passed wherever a
     * DBModelAdapter<SoccerTeam, DBSoccerTeam> is expected.
     */
    companion object : DBModelAdapter<SoccerTeam, DBSoccerTeam> {
        /**
         * Uses named arguments, but toModel passes arguments by position, so reordering
         * SoccerTeam's constructor parameters would silently swap fields of the same type.
         */
        override fun fromModel(model: SoccerTeam) = DBSoccerTeam(
            id = model.id,
            name = model.name,
            nickname = model.nickname,
            shortname = model.shortname,
            showId = model.showId,
            fanCount = model.fanCount,
            imageMediumPhone = model.imageMediumPhone,
            imageLargeTablet = model.imageLargeTablet,
            imageMediumTablet = model.imageMediumTablet,
            imageSmallTablet = model.imageSmallTablet,
            imageSmallPhone = model.imageSmallPhone,
            imageLargePhone = model.imageLargePhone,
            country = model.country,
            updatedAt = model.updatedAt
        )

        /**
         * The inverse of fromModel, field for field.
         */
        override fun toModel(dbClass: DBSoccerTeam) = SoccerTeam(
            dbClass.id,
            dbClass.name,
            dbClass.nickname,
            dbClass.shortname,
            dbClass.showId,
            dbClass.fanCount,
            dbClass.imageMediumPhone,
            dbClass.imageLargeTablet,
            dbClass.imageMediumTablet,
            dbClass.imageSmallTablet,
            dbClass.imageSmallPhone,
            dbClass.imageLargePhone,
            dbClass.country,
            dbClass.updatedAt
        )
    }
}
