/*
 * Holds a trailer's url, santaclass and type strings, filled by Jackson from JSON and passed
 * between Android components as a Parcelable. writeToParcel writes the three strings in
 * constructor order, and CREATOR reads them back in that same order.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TrailerUrl(@JsonProperty val url:String   = "",
                      @JsonProperty val santaclass:String = "",
                      @JsonProperty val type:String = ""):Parcelable {

    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeString(url)
        dest.writeString(santaclass)
        dest.writeString(type)
    }

    companion object CREATOR:Parcelable.Creator<TrailerUrl> {
        override fun createFromParcel(parcel:Parcel):TrailerUrl {
            // The three reads must match the write order exactly, since a Parcel has no field
            // names and swapped reads would silently mix up the values.
            return TrailerUrl(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size:Int):Array<TrailerUrl?> {
            return arrayOfNulls(size)
        }
    }

}
