/*
 * Holds a ping reply as bound from JSON: the client's country code and IP, a pong flag and a
 * timestamp. It also flattens these into an Android Parcel. writeToParcel and createFromParcel
 * must use the same field order, because a Parcel is read back in sequence.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class Ping(
        @JsonProperty("client_country_code")
        val clientCountryCode: String = "",
        @JsonProperty("client_ip")
        val clientIp: String = "",
        @JsonProperty("pong")
        val pong         : Boolean = false,
        @JsonProperty("timestamp")
        val timestamp    : Long    = 0
) : ApiModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientCountryCode)
        dest.writeString(clientIp)
        // The flag travels as an int: true is written as 1, and on reading any nonzero value
        // counts as true.
        dest.writeInt(if (pong) 1 else 0)
        dest.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ping> = object : Parcelable.Creator<Ping> {

            override fun createFromParcel(parcel: Parcel): Ping {
                return Ping(
                        clientCountryCode = parcel.readString()!!,
                        clientIp          = parcel.readString()!!,
                        pong              = parcel.readInt() != 0,
                        timestamp         = parcel.readLong()
                )
            }

            override fun newArray(size: Int) : Array<Ping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
