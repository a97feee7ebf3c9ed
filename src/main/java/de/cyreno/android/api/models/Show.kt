/*
 * Defines the show record that arrives from the API as JSON and travels between Android components
 * as a Parcel. Jackson fills the constructor through the @JsonProperty names. writeToParcel
 * flattens every property in one fixed order, and the nested Creator rebuilds a Show by reading
 * values back in that same order, so the two lists must change together. Identity is narrowed to
 * the id alone, so collections treat two copies of one show as equal.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constructor parameter maps one JSON key and has a default (empty string, empty list, zero
 * or false), so the data class can be built without supplying any argument.
 */
data class Show(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("hashtags") val hashtags: List<String> = emptyList(),
    @JsonProperty("image") val image: String = "",
    @JsonProperty("is_favorite") val isFavorite: Boolean = false,
    @JsonProperty("description") val description: String = "",
    @JsonProperty("slug") val slug: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("buzz") val buzz: Int = 0,
    @JsonProperty("comment_count") val commentCount: Int = 0,
    @JsonProperty("avg_rating") val avgRating: Float = 0f,
    @JsonProperty("total_ratings") val totalRatings: Int = 0,
    @JsonProperty("country") val country: String = "",
    @JsonProperty("year") val year: String = "",
    @JsonProperty("homepage") val homepage: String = "",
    @JsonProperty("santaclass") val santaclass: String = "",
    @JsonProperty("charakter") val charakter: String = "",
    @JsonProperty("category") val category: String = "",
    @JsonProperty("title_original") val titleOriginal: String = "",
    @JsonProperty("facebook_account") val facebookAccount: String = "",
    @JsonProperty("facebook_id") val facebookId: String = "",
    @JsonProperty("facebook_url") val facebookUrl: String = "",
    @JsonProperty("facebook_fan_url") val facebookFanUrl: String = "",
    @JsonProperty("facebook_fan_id") val facebookFanId: String = "",
    @JsonProperty("twitter_account") val twitterAccount: String = "",
    @JsonProperty("imdb_url") val imdbUrl: String = "",
    @JsonProperty("wikipedia_url") val wikipediaUrl: String = "",
    @JsonProperty("total_classifieds") val totalClassifieds: Int = 0,
    @JsonProperty("total_paid_content") val totalPaidContent: Int = 0,
    @JsonProperty("total_product_placements") val totalProductPlacements: Int = 0,
    @JsonProperty("total_news") val totalNews: Int = 0,
    @JsonProperty("trailer_urls") val trailerUrls: List<TrailerUrl> = emptyList()
) : ApiModel(), Parcelable {

    // Parcels carry no field names, so the sequence of writes here is the format itself: any
    // property added, removed or moved must be mirrored at the same position in
    // Creator.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(hashtags)
        parcel.writeString(image)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader turns any
        // non-zero value back into true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeInt(buzz)
        parcel.writeInt(commentCount)
        parcel.writeFloat(avgRating)
        parcel.writeInt(totalRatings)
        parcel.writeString(country)
        parcel.writeString(year)
        parcel.writeString(homepage)
        parcel.writeString(santaclass)
        parcel.writeString(charakter)
        parcel.writeString(category)
        parcel.writeString(titleOriginal)
        parcel.writeString(facebookAccount)
        parcel.writeString(facebookId)
        parcel.writeString(facebookUrl)
        parcel.writeString(facebookFanUrl)
        parcel.writeString(facebookFanId)
        parcel.writeString(twitterAccount)
        parcel.writeString(imdbUrl)
        parcel.writeString(wikipediaUrl)
        parcel.writeInt(totalClassifieds)
        parcel.writeInt(totalPaidContent)
        parcel.writeInt(totalProductPlacements)
        parcel.writeInt(totalNews)
        // The trailer list is written as its length followed by each element in turn, so two
        // trailers produce the int 2 and then two TrailerUrl payloads.
        parcel.writeInt(trailerUrls.size)
        for (url in trailerUrls) {
            url.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Shows are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        // Because equality uses only the id, two instances with the same id but different titles
        // or ratings compare equal, and a set keeps only one of them.
        if (this === other) return true
        // This check rejects null and objects of other classes before the unchecked cast below.
        if (javaClass != other?.javaClass) return false
        val show = other as Show

        return id == show.id
    }

    // Hashing only the id keeps hashCode consistent with equals, so equal shows land in the same
    // hash bucket.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    class Creator : Parcelable.Creator<Show> {
        /**
         * Arguments are read positionally, matching the constructor order and the write order
         * above; each !! throws if the parcel yields a null string or list.
         */
        override fun createFromParcel(parcel: Parcel): Show {
            return Show(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<TrailerUrl>(size).apply {
                        // Exactly the size read from the prefix is consumed, leaving the parcel
                        // positioned after the last trailer.
                        repeat(size) {
                            add(TrailerUrl.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Android uses this to allocate typed arrays of shows, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<Show?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Show> = Creator()
    }
}
