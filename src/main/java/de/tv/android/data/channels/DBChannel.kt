/*
 * Maps the API Channel model to a Room row in epg_channels, one column per field, with the
 * companion converting both ways. Both conversions pass all values by position, so they rely on
 * this constructor and Channel's constructor keeping the same parameter order. Swapping two
 * parameters of the same type, such as the many image strings or the stream type lists, would
 * still compile but would silently mix values. The id is the primary key, so ChannelDao's REPLACE
 * insert overwrites a stored channel that has the same id.
 */
package de.tv.android.data.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.cyreno.android.api.models.Channel
import de.tv.android.data.database.DBModelAdapter

@Entity(tableName = "epg_channels")
data class DBChannel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val inEpg: Boolean,
    @JvmField val image: String,
    @JvmField val imageMedium: String,
    @JvmField val imageColored: String,
    @JvmField val imageColoredMedium: String,
    @JvmField val imageColoredLight: String,
    @JvmField val imageLarge: String,
    @JvmField val imageXlarge: String,
    @JvmField val hashtags: List<String>,
    @JvmField val facebookFanId: String,
    @JvmField val facebookFanUrl: String,
    @JvmField val facebookId: String,
    @JvmField val facebookUrl: String,
    @JvmField val name: String,
    @JvmField val slug: String,
    @JvmField val twitterAccount: String,
    @JvmField val homepage: String,
    @JvmField val zattooId: String,
    @JvmField val zattooUrl: String,
    @JvmField val livetv: Boolean,
    @JvmField val channelNumber: Int,
    @JvmField val liveProStreamTypes: List<String>,
    @JvmField val liveStreamTypes: List<String>,
    @JvmField val isDefaultApps: List<String>,
    @JvmField val liveHasDrm: Boolean
) {
    /**
     * The companion is the DBModelAdapter, so callers write DBChannel.fromModel and
     * DBChannel.toModel without needing a row instance.
     */
    companion object : DBModelAdapter<Channel, DBChannel> {
        /**
         * Builds a row from the same 26 values in the same order; no field is derived, renamed or
         * defaulted on the way in.
         */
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
         * Inverse of fromModel, so a round trip through both conversions yields a Channel with the
         * same field values it started with.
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
