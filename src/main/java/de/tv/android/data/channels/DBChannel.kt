package de.tv.android.data.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.cyreno.android.api.models.Channel
import de.tv.android.data.database.DBModelAdapter

/**
 * The id is the primary key, so saving a channel with an existing id overwrites it. The
 * List<String> columns need a Room type converter registered on the database, because Room cannot
 * store lists directly.
 */
@Entity
data class DBChannel(
    @PrimaryKey
    val id: String,
    val inEpg: Boolean,
    val image: String,
    val imageMedium: String,
    val imageColored: String,
    val imageColoredMedium: String,
    val imageColoredLight: String,
    val imageLarge: String,
    val imageXlarge: String,
    val hashtags: List<String>,
    val facebookFanId: String,
    val facebookFanUrl: String,
    val facebookId: String,
    val facebookUrl: String,
    val name: String,
    val slug: String,
    val twitterAccount: String,
    val homepage: String,
    val zattooId: String,
    val zattooUrl: String,
    val livetv: Boolean,
    val channelNumber: Int,
    val liveProStreamTypes: List<String>,
    val liveStreamTypes: List<String>,
    val isDefaultApps: List<String>,
    val liveHasDrm: Boolean
) {
    /**
     * Maps between the API Channel and the stored row, field for field. Both constructors are
     * called by position, so the argument order must match the Channel constructor exactly.
     * Reordering or adding a field on either side can silently swap values of the same type, such
     * as the image URLs or the Booleans.
     */
    companion object : DBModelAdapter<Channel, DBChannel> {
        override fun fromModel(model: Channel): DBChannel = DBChannel(
            model.id,
            model.inEpg,
            model.image,
            model.imageMedium,
            model.imageColored,
            model.imageColoredMedium,
            model.imageColoredLight,
            model.imageLarge,
            model.imageXlarge,
            model.hashtags,
            model.facebookFanId,
            model.facebookFanUrl,
            model.facebookId,
            model.facebookUrl,
            model.name,
            model.slug,
            model.twitterAccount,
            model.homepage,
            model.zattooId,
            model.zattooUrl,
            model.livetv,
            model.channelNumber,
            model.liveProStreamTypes,
            model.liveStreamTypes,
            model.isDefaultApps,
            model.liveHasDrm
        )

        /**
         * The exact inverse of fromModel, so a channel survives a round trip through the database
         * unchanged.
         */
        override fun toModel(dbClass: DBChannel): Channel = Channel(
            dbClass.id,
            dbClass.inEpg,
            dbClass.image,
            dbClass.imageMedium,
            dbClass.imageColored,
            dbClass.imageColoredMedium,
            dbClass.imageColoredLight,
            dbClass.imageLarge,
            dbClass.imageXlarge,
            dbClass.hashtags,
            dbClass.facebookFanId,
            dbClass.facebookFanUrl,
            dbClass.facebookId,
            dbClass.facebookUrl,
            dbClass.name,
            dbClass.slug,
            dbClass.twitterAccount,
            dbClass.homepage,
            dbClass.zattooId,
            dbClass.zattooUrl,
            dbClass.livetv,
            dbClass.channelNumber,
            dbClass.liveProStreamTypes,
            dbClass.liveStreamTypes,
            dbClass.isDefaultApps,
            dbClass.liveHasDrm
        )
    }
}
