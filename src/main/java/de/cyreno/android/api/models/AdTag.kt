/*
 * Models one ad placement setting as the API delivers it and lets it move between Android
 * components. Jackson maps each JSON key to a constructor parameter, and defaults fill in any key
 * that is missing. writeToParcel flattens the fields in one fixed order, and CREATOR rebuilds them
 * in that same order. Equality and hashing rest on id alone, while sorting a list of tags orders
 * them by position.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

class AdTag(
      @JsonProperty("id")                   val id:                   String   = "",
      @JsonProperty("placement_id")         val placementId:          String   = "",
      @JsonProperty("ad_type")              val adType:               String   = "",
      @JsonProperty("updated_at")           val updatedAt:            DateTime? = null,
      @JsonProperty("tag")                  val tag:                  String   = "",
      @JsonProperty("position")             val position:             Int      = 0,
      @JsonProperty("sdk")                  val sdk:                  String   = "",
      @JsonProperty("no_ads_override")      val noAdsOverride:        Boolean  = false,
      @JsonProperty("in_cellular")          val inCellular:           Boolean  = false,
      @JsonProperty("throttling_interval")  val throttlingInterval:   Int      = 0,
      @JsonProperty("request_probability")  val requestProbability:   Int      = 100,
      @JsonProperty("autoreload")           val autoreload:           Boolean  = false,
      @JsonProperty("width")                val width:                Int      = 0,
      @JsonProperty("height")               val height:               Int      = 0,
      @JsonProperty("header_overrides")     val headerOverrides:      Map<String, String> = emptyMap()
    ): ApiModel(), Comparable<AdTag>, Parcelable {
  companion object {
    const val AD_NETWORK_GOOGLE_DFP             = "google-dfp"
    const val AD_NETWORK_GOOGLE_IMA             = "google-ima"
    const val AD_NETWORK_MNG                    = "mng"
    const val AD_NETWORK_FACEBOOK_AUDIENCE      = "facebook"
    const val AD_NETWORK_FACEBOOK_INSTREAM      = "facebook-instream"
    const val AD_NETWORK_FEEDAD                 = "feedad"
    const val AD_NETWORK_FEEDCLIP               = "feedclip"
    const val AD_NETWORK_SMART_AD_SERVER        = "smartadserver"

    const val AD_TYPE_BANNER                    = "banner"
    const val AD_TYPE_INTERSTITIAL              = "interstitial"
    const val AD_TYPE_NATIVE                    = "native"
    const val AD_TYPE_VIDEO_BANNER              = "video"

    /**
     * Rebuilds a tag by reading fields in exactly the order writeToParcel writes them. Reordering
     * or adding a field on only one side shifts every later read.
     */
    @JvmField val CREATOR: Parcelable.Creator<AdTag> = object : Parcelable.Creator<AdTag> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): AdTag {
        // readString is nullable in the platform API. The assertion holds because writeToParcel
        // writes these fields from non-null String properties.
        val id                  = parcel.readString()!!
        val placementId         = parcel.readString()!!
        val adType              = parcel.readString()!!
        // updatedAt may be null. Parcel stores a null Serializable and hands it back as null, so
        // the nullable cast keeps it.
        val updatedAt           = parcel.readSerializable() as DateTime?
        val tag                 = parcel.readString()!!
        val position            = parcel.readInt()
        val sdk                 = parcel.readString()!!
        // Booleans travel as ints, 1 for true and 0 for false. Any nonzero value reads back as
        // true.
        val noAdsOverride       = parcel.readInt() != 0
        val inCellular          = parcel.readInt() != 0
        val throttlingInterval  = parcel.readInt()
        val requestProbability  = parcel.readInt()
        val autoreload          = parcel.readInt() != 0
        val width               = parcel.readInt()
        val height              = parcel.readInt()
        // Header overrides follow as a count and then that many key/value string pairs. For
        // example, a one-entry map is written as 1, key, value and is read back in a single loop
        // pass.
        val headerOverridesSize = parcel.readInt()
        // LinkedHashMap keeps the pairs in the order they were written, and the count doubles as
        // its initial capacity. With a count of 0 the range 0..-1 is empty and no pairs are read.
        val headerOverrides     = LinkedHashMap<String?, String?>(headerOverridesSize).also { headerOverrides ->
          for (i in 0..headerOverridesSize - 1) {
            val key               = parcel.readString()
            val value             = parcel.readString()
            headerOverrides[key]  = value
          }
        }


        // The cast hands the map, built with nullable type arguments, to the constructor as the
        // Map<String, String> it declares.
        return AdTag(                         id,
                                              placementId,
                                              adType,
                                              updatedAt,
                                              tag,
                                              position,
                                              sdk,
                                              noAdsOverride,
                                              inCellular,
                                              throttlingInterval,
                                              requestProbability,
                                              autoreload,
                                              width,
                                              height,
                                              headerOverrides as Map<String, String>)
      }

      // The platform uses this to size arrays of tags; every slot starts out null.
      override fun newArray(size: Int): Array<AdTag?> = arrayOfNulls<AdTag>(size)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * Writes fields in the order CREATOR reads them, turning each Boolean into 1 or 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(placementId)
    parcel.writeString(adType)
    parcel.writeSerializable(updatedAt)
    parcel.writeString(tag)
    parcel.writeInt(position)
    parcel.writeString(sdk)
    parcel.writeInt(if(noAdsOverride) 1 else 0)
    parcel.writeInt(if(inCellular) 1 else 0)
    parcel.writeInt(throttlingInterval)
    parcel.writeInt(requestProbability)
    parcel.writeInt(if(autoreload) 1 else 0)
    parcel.writeInt(width)
    parcel.writeInt(height)
    // The size goes first so the reader knows how many key/value pairs follow.
    parcel.writeInt(headerOverrides.size)

    headerOverrides.forEach {
      parcel.writeString(it.key)
      parcel.writeString(it.value)
    }
  }

  /**
   * Two tags are equal when they are the same class and share an id. Every other field, position
   * included, is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AdTag

    if (id != other.id) return false

    return true
  }

  /**
   * Hashing only id keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    return id.hashCode()  }

  /**
   * Orders tags by ascending position, so sorting puts a tag at position 0 before one at 1. Tags
   * with equal positions compare as 0 whatever their ids.
   */
  override fun compareTo(other: AdTag): Int = position.compareTo(other.position)
}
