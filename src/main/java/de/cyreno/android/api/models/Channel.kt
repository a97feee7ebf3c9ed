/*
 * Models a TV channel that Jackson fills from JSON keys, with defaults so any missing key leaves
 * an empty string, false, 0 or an empty list. The same object moves between Android components as
 * a Parcelable: writeToParcel writes every field in constructor order and Creator reads them back
 * in that exact order, so the two must always change together. Equality and hashing rest on id
 * alone, natural ordering on channelNumber, and the companion comparators sort either by number or
 * by name.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Comparator

data class Channel(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("in_epg") val inEpg: Boolean = false,
    @JsonProperty("image") val image: String = "",
    @JsonProperty("image_medium") val imageMedium: String = "",
    @JsonProperty("image_colored") val imageColored: String = "",
    @JsonProperty("image_colored_medium") val imageColoredMedium: String = "",
    @JsonProperty("image_colored_light") val imageColoredLight: String = "",
    @JsonProperty("image_large") val imageLarge: String = "",
    @JsonProperty("image_xlarge") val imageXlarge: String = "",
    @JsonProperty("hashtags") val hashtags: List<String> = emptyList(),
    @JsonProperty("facebook_fan_id") val facebookFanId: String = "",
    @JsonProperty("facebook_fan_url") val facebookFanUrl: String = "",
    @JsonProperty("facebook_id") val facebookId: String = "",
    @JsonProperty("facebook_url") val facebookUrl: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("slug") val slug: String = "",
    @JsonProperty("twitter_account") val twitterAccount: String = "",
    @JsonProperty("homepage") val homepage: String = "",
    @JsonProperty("zattoo_id") val zattooId: String = "",
    @JsonProperty("zattoo_url") val zattooUrl: String = "",
    @JsonProperty("livetv") val livetv: Boolean = false,
    @JsonProperty("channel_number") val channelNumber: Int = 0,
    @JsonProperty("live_pro_stream_types") val liveProStreamTypes: List<String> = emptyList(),
    @JsonProperty("live_stream_types") val liveStreamTypes: List<String> = emptyList(),
    @JsonProperty("is_default_apps") val isDefaultApps: List<String> = emptyList(),
    @JsonProperty("live_has_drm") val liveHasDrm: Boolean = false
): ApiModel(), Parcelable, Comparable<Channel> {
    // Size tiers that the image picker maps onto the image, imageMedium and imageLarge URLs.
    enum class CHANNEL_IMAGE_SIZE {
        SMALL,
        MEDIUM,
        LARGE
    }

    @JsonIgnore
    fun getBestAvailableImage(): String {
        return getBestAvailableImage(CHANNEL_IMAGE_SIZE.LARGE)
    }

    // Steps down from the requested tier to the next smaller non-empty URL, e.g. LARGE with an
    // empty imageLarge but a set imageMedium returns imageMedium, while SMALL always returns image
    // and never checks whether it is empty.
    @JsonIgnore
    fun getBestAvailableImage(desired_quality: CHANNEL_IMAGE_SIZE): String {
        return if(desired_quality == CHANNEL_IMAGE_SIZE.LARGE && this.imageLarge.isNotEmpty()) {
            this.imageLarge
        } else if((desired_quality == CHANNEL_IMAGE_SIZE.MEDIUM || desired_quality == CHANNEL_IMAGE_SIZE.LARGE) && this.imageMedium.isNotEmpty()){
            this.imageMedium
        } else {
            this.image
        }
    }

    // Only id decides equality, so two channels with the same id but different names or numbers
    // are equal, matching hashCode below.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Channel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Booleans go out as 1 or 0 ints because this code has no boolean write; the order here is the
    // wire format that createFromParcel reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (inEpg) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(imageMedium)
        parcel.writeString(imageColored)
        parcel.writeString(imageColoredMedium)
        parcel.writeString(imageColoredLight)
        parcel.writeString(imageLarge)
        parcel.writeString(imageXlarge)
        parcel.writeStringList(hashtags)
        parcel.writeString(facebookFanId)
        parcel.writeString(facebookFanUrl)
        parcel.writeString(facebookId)
        parcel.writeString(facebookUrl)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(twitterAccount)
        parcel.writeString(homepage)
        parcel.writeString(zattooId)
        parcel.writeString(zattooUrl)
        parcel.writeInt(if (livetv) 1 else 0)
        parcel.writeInt(channelNumber)
        parcel.writeStringList(liveProStreamTypes)
        parcel.writeStringList(liveStreamTypes)
        parcel.writeStringList(isDefaultApps)
        parcel.writeInt(if (liveHasDrm) 1 else 0)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Two channels with the same channelNumber compare as 0 even when their ids differ, so equals
    // and this ordering can disagree.
    override fun compareTo(other: Channel): Int {
        return this.channelNumber.compareTo(other.channelNumber)
    }

    class Creator : Parcelable.Creator<Channel> {
        /**
         * Each read must match the write order exactly; the non-null assertions hold because every
         * written string and list comes from a non-null field.
         */
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }

    // Shared comparators and the CREATOR that the Parcelable mechanism looks up.
    companion object {
        val COMPARE_CHANNEL_NUMBER = Comparator<Channel> { c1, c2 ->
            return@Comparator c1.compareTo(c2)
        }

        /**
         * lowercase() ignores the device locale, so "arte" sorts before "ZDF" although uppercase
         * letters come first in plain string order.
         */
        val COMPARE_CHANNEL_NAME = Comparator<Channel> { c1, c2 ->
            return@Comparator c1.name.lowercase().compareTo(c2.name.lowercase())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = Creator()
    }
}
