/*
 * Carries a user's profile and account flags, read by Jackson from snake_case JSON keys and passed
 * between Android components as a Parcelable. Every field has a default, so a missing JSON key
 * leaves an empty string, false, or usertype "SD". The set* methods return copies with one field
 * changed. writeToParcel and createFromParcel must keep the same field order and encodings.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class UserInfo(@JsonProperty("id") val id:String = "",
               	 	@JsonProperty("last_name") val lastName:String = "",
					@JsonProperty("first_name") val firstName:String = "",
					@JsonProperty("bio") val bio:String = "",
					@JsonProperty("screen_name") val screenName:String = "",
					@JsonProperty("avatar") val avatar:String = "",
					@JsonProperty("email") val email:String = "",
					@JsonProperty("login") val login:String = "",
					@JsonProperty("feature_livetv_enabled") val featureLivetvEnabled:Boolean = false,
					@JsonProperty("favorite_soccer_team_id") val favoriteSoccerTeamId:String = "",
					@JsonProperty("facebook_token") val facebookToken:String = "",
					@JsonProperty("force_password_change") val forcePasswordChange:Boolean = false,
					@JsonProperty("has_sso_enabled") val hasSsoEnabled:Boolean = false,
					@JsonProperty("usertype") val usertype:String = "SD"):ApiModel(), Parcelable {

    // The "setters" return modified copies; the instance itself is immutable.
    fun setAvatar(avatar:String):UserInfo {
        return copy(avatar = avatar)
    }

    fun setEmail(email:String):UserInfo {
        return copy(email = email)
    }

    fun setFavoriteTeamId(favoriteSoccerTeamId:String):UserInfo {
        return copy(favoriteSoccerTeamId = favoriteSoccerTeamId)
    }

    fun setScreenName(screenName:String):UserInfo {
        return copy(screenName = screenName)
    }

    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeString(id)
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(bio)
        dest.writeString(screenName)
        dest.writeString(avatar)
        dest.writeString(email)
        dest.writeString(login)
        // Booleans are written as ints, 1 for true and 0 for false; createFromParcel decodes them
        // with != 0, so any nonzero value reads back as true.
        dest.writeInt(if (featureLivetvEnabled) 1 else 0)
        dest.writeString(favoriteSoccerTeamId)
        dest.writeString(facebookToken)
        dest.writeInt(if (forcePasswordChange) 1 else 0)
        dest.writeInt(if (hasSsoEnabled) 1 else 0)
        // usertype is written last, so a new field added here must also be read at the matching
        // position in createFromParcel.
        dest.writeString(usertype)
    }

    companion object CREATOR:Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel:Parcel):UserInfo {
            // Arguments are positional and follow the write sequence: eight strings, an int, two
            // strings, two ints, then a string. Reading an int where a string was written, or
            // swapping two adjacent strings, shifts every later value.
            return UserInfo(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt() != 0,parcel.readString()!!,
                    parcel.readString()!!,parcel.readInt() != 0,parcel.readInt() != 0,parcel.readString()!!)
        }

        /**
         * Returns a sized array of nulls for Android to fill with unparcelled instances.
         */
        override fun newArray(size:Int):Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
