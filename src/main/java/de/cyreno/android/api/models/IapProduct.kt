/*
 * Describes a purchasable product from the API, with Jackson mapping its fields and Parcelable
 * letting it pass through an Android Parcel. Equality and hashing rest on id alone. The Parcel
 * layout in writeToParcel is read back by position in CREATOR, so the two must always change
 * together.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class IapProduct(
    @JsonProperty var id: String = "",
    @JsonProperty val duration: Int = 0,
    @JsonProperty("external_id") val externalId: String = "",
    @JsonProperty("trial_length") val trialLength: Int = 0,
    @JsonProperty("plan_id") val planId: String = "",
    @JsonProperty("store_type") @IapStoreType val storeType: String = "",
    @JsonProperty("product_type") val productType: String = "",
    @JsonProperty("trial_period") val trialPeriod: String = ""
) : ApiModel(), Parcelable {

    /**
     * Two products with the same id but different store, plan or trial values are treated as the
     * same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IapProduct

        if (id != other.id) return false

        return true
    }

    /**
     * Because id is a var and drives the hash, changing it while the object is held in a HashSet
     * or is a HashMap key makes that entry unreachable.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(duration)
        out.writeString(externalId)
        out.writeInt(trialLength)
        out.writeString(planId)
        out.writeString(storeType)
        out.writeString(productType)
        out.writeString(trialPeriod)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IapProduct> = object : Parcelable.Creator<IapProduct> {

            override fun createFromParcel(parcel: Parcel): IapProduct {
                // Argument order mirrors writeToParcel: string, int, string, int, then four
                // strings. Reordering either side shifts every later value.
                return IapProduct(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IapProduct?> {
                return arrayOfNulls(size)
            }

        }

    }

}
