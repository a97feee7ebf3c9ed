/*
 * Holds a comment author's data, which Jackson fills from snake_case JSON and which travels
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: both
 * handle the same six values in the same order, with the boolean carried as an int. Identity uses
 * only userId, source and userIdTw.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CommentUser(
    @JsonProperty("user_id") val userId: String = "",
    @JsonProperty("screen_name") val screenName: String = "",
    @JsonProperty("image") val image: String = "",
    @JsonProperty("source") val source: String = "",
    @JsonProperty("is_verified") val isVerified: Boolean = false,
    @JsonProperty("user_id_tw") val userIdTw: String = ""
) : Parcelable {

    /**
     * Two instances that differ only in screenName, image or isVerified still compare equal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommentUser

        if (userId != other.userId) return false
        if (source != other.source) return false
        if (userIdTw != other.userIdTw) return false

        return true
    }

    /**
     * This uses the same three fields as equals with the usual 31 multiplier, so equal objects
     * always share a hash code.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + userIdTw.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(screenName)
        out.writeString(image)
        out.writeString(source)
        out.writeInt(if (isVerified) 1 else 0)
        out.writeString(userIdTw)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommentUser> = object : Parcelable.Creator<CommentUser> {

            override fun createFromParcel(parcel: Parcel): CommentUser {
                // Values are read in constructor order. The !! holds because every string written
                // above comes from a non-null String field.
                return CommentUser(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CommentUser?> {
                return arrayOfNulls(size)
            }

        }

    }

}
