/*
 * Holds a login session returned by the API and passes it between Android components through a
 * Parcel. writeToParcel and CREATOR use the same four-field order: expiry, userId, user, then
 * sessionKey. Equality rests on userId and sessionKey only.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * When session_expiry is missing, sessionExpiry defaults to the moment the object is built,
 * because Joda's DateTime() is the current time.
 */
class ApiSession(
      @JsonProperty("session_expiry") val sessionExpiry: DateTime = DateTime(),
      @JsonProperty("user_id")        val userId: String? = null,
      @JsonProperty("user")           val user: String?   = null,
      @JsonProperty("session_key")    val sessionKey: String = ""
    ): ApiModel(), Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ApiSession> = object : Parcelable.Creator<ApiSession> {
      // The positional arguments read expiry, userId and user in write order. sessionKey is named
      // but still read fourth, since Kotlin evaluates arguments left to right.
      override fun createFromParcel(parcel: Parcel) = ApiSession(
            parcel.readSerializable() as DateTime,
            parcel.readString(),
            parcel.readString(),
            sessionKey = parcel.readString()!!
      )

      override fun newArray(size: Int): Array<ApiSession?> = arrayOfNulls<ApiSession>(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(sessionExpiry)
    parcel.writeString(userId)
    parcel.writeString(user)
    parcel.writeString(sessionKey)
  }

  /**
   * Sessions match on userId and sessionKey; expiry and user are not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ApiSession

    if (userId != other.userId) return false
    if (sessionKey != other.sessionKey) return false

    return true
  }

  override fun hashCode(): Int {
    // A null userId contributes 0, and multiplying by 31 then mixes in sessionKey. This hashes the
    // same fields that equals compares.
    var result = userId?.hashCode() ?: 0
    result = 31 * result + sessionKey.hashCode()
    return result
  }
}
