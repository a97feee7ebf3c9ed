/*
 * Identifies a user by id plus a numeric source code, and keeps a screen name for display. It is
 * bound from JSON or built from a CommentUser, and passes through an Android Parcel. A
 * CommentUser's text source is mapped to a code by getSourceFromString. Sets and maps treat two
 * entries with the same id and source as one user even when their names differ.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class RelatedUser(
        @JsonProperty("id")
        val id         : String = "",
        @JsonProperty("source")
        val source     : Int    = SOURCE_CYRENO,
        @JsonProperty("screen_name")
        val screenName : String = ""
) : Parcelable {

    /**
     * Takes the userId and screenName as they are and converts the source text to a code; for
     * example, "TW" gives SOURCE_TWITTER, which is 1.
     */
    constructor(user: CommentUser) : this(user.userId, getSourceFromString(user.source), user.screenName)

    // Identity is defined by id and source only; the screen name is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RelatedUser

        if (id != other.id) return false

        return source == other.source
    }

    override fun hashCode(): Int {
        // Uses only the fields that equals compares, so equal users hash alike; the same id with
        // source 1 versus 3 gives hashes that differ by 2.
        return id.hashCode() * 31 + source
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(source)
        dest.writeString(screenName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedUser> = object : Parcelable.Creator<RelatedUser> {

            // Here source is the Parcel, not the property. Values are read in the order
            // writeToParcel writes them: id, source, then screen name.
            override fun createFromParcel(source: Parcel): RelatedUser {
                return RelatedUser(
                        id         = source.readString()!!,
                        source     = source.readInt(),
                        screenName = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RelatedUser?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        private fun getSourceFromString(source: String?): Int {
            // Only the exact texts TW and CC are recognised; null, empty, lower-case or any other
            // text gives SOURCE_UNKNOWN.
            return if ("TW" == source) {
                SOURCE_TWITTER
            } else if ("CC" == source) {
                SOURCE_CYRENO
            } else {
                SOURCE_UNKNOWN
            }
        }

        const val SOURCE_UNKNOWN   = 0
        const val SOURCE_TWITTER   = 1
        const val SOURCE_CYRENO = 3
    }
}
