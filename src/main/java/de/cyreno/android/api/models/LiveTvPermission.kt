/*
 * Holds what the app may do with one live TV channel: tier and purchase flags, playback
 * requirements, required plan ids, stream types and an overall state string. Jackson fills it from
 * JSON and falls back to STATE_NO_PERMISSION when no state arrives. Parcelable carries it between
 * components. Equality is keyed on channelId alone, so two snapshots for the same channel compare
 * equal even when their flags differ.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.fasterxml.jackson.annotation.JsonProperty

data class LiveTvPermission(
    @JsonProperty("channel_id") val channelId: String = "",

    @JsonProperty("freetier") val freetier: Boolean = false,
    @JsonProperty("purchased") val purchased: Boolean = false,
    @JsonProperty("drm_required") val drmRequired: Boolean = false,
    @JsonProperty("cookies_required") val cookiesRequired: Boolean = false,
    @JsonProperty("freetier_paywall") val freetierPaywall: Boolean = false,
    @JsonProperty("required_plan_ids") val requiredPlanIds: List<String> = emptyList(),
    @JsonProperty("stream_types") val streamTypes: List<String> = emptyList(),

    @JsonProperty("state") @State val state: String = STATE_NO_PERMISSION
) : Parcelable {

    /**
     * This source-retention StringDef only lets lint check that state is one of the three
     * constants. Nothing enforces it at runtime, so Jackson can still store any string in state.
     */
    @StringDef(STATE_PLAYABLE, STATE_PURCHASABLE, STATE_NO_PERMISSION)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.LOCAL_VARIABLE)
    annotation class State

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LiveTvPermission

        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        return channelId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)

        // The five booleans are written as 1 or 0 in this exact order. They share a type, so a
        // mismatch with createFromParcel would not fail; it would silently swap flags.
        out.writeInt(if (freetier) 1 else 0)
        out.writeInt(if (purchased) 1 else 0)
        out.writeInt(if (drmRequired) 1 else 0)
        out.writeInt(if (cookiesRequired) 1 else 0)
        out.writeInt(if (freetierPaywall) 1 else 0)
        // Each list is written with its size so that createStringArrayList can rebuild it. An
        // empty list reads back as an empty ArrayList, which satisfies the !! on the reading side.
        out.writeStringList(requiredPlanIds)
        out.writeStringList(streamTypes)

        // The state string is written last, and createFromParcel reads it last after both lists.
        out.writeString(state)
    }

    companion object {

        const val STATE_PLAYABLE = "playable"
        const val STATE_PURCHASABLE = "purchasable"
        const val STATE_NO_PERMISSION = "internal_no_permission"

        @JvmField
        val CREATOR: Parcelable.Creator<LiveTvPermission> = object : Parcelable.Creator<LiveTvPermission> {

            override fun createFromParcel(parcel: Parcel): LiveTvPermission {
                return LiveTvPermission(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList()!!, parcel.createStringArrayList()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LiveTvPermission?> {
                return arrayOfNulls(size)
            }

        }

    }

}
