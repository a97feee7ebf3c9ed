/*
 * Carries an optional session key read from the session_key JSON field and passes it through an
 * Android Parcel. equals and hashCode compare only that key, so two responses with the same key
 * are equal, and so are two with no key.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class LoginResponse(
        @JsonProperty("session_key")
        val sessionKey: String? = null
) : ApiModel(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginResponse

        if (sessionKey != other.sessionKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key hashes to 0, which agrees with equals treating two null keys as equal.
        return sessionKey?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the only field; createFromParcel reads it back with readString, which returns
        // null for a null that was written.
        dest.writeString(sessionKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = object : Parcelable.Creator<LoginResponse> {

            override fun createFromParcel(src: Parcel): LoginResponse {
                return LoginResponse(
                        sessionKey = src.readString()
                )
            }

            override fun newArray(size: Int): Array<LoginResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
