/*
 * Holds configuration flags and settings mapped from JSON keys named by the Jackson annotations,
 * and lets a config be passed through an Android Parcel. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them. Nested CompetitionClickout entries go into the same
 * parcel as a count followed by each entry's own fields. Equality and hashing of AppConfig depend
 * only on updatedAt, and those of CompetitionClickout only on competitionId.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * Every property has a default, used when a value is not passed to the constructor; updatedAt
 * defaults to the moment of construction, since a no-argument Joda DateTime is the current time.
 */
data class AppConfig(
    @JsonProperty("collect_tcf_consent_on_appstart")
    val collectTcfConsentOnAppstart: Boolean = false,

    @JsonProperty("community_serversidemuting_enabled")
    val communityServersidemutingEnabled: Boolean = false,

    @JsonProperty("contentinterstitials_enabled")
    val contentinterstitialsEnabled: Boolean = false,

    @JsonProperty("iapads_enabled")
    val iapadsEnabled: Boolean = false,

    @JsonProperty("paywall_enabled")
    val paywallEnabled: Boolean = false,

    @JsonProperty("paywall_mode")
    val paywallMode: String = "paywall-first",

    @JsonProperty("paywall_testmode_duration")
    val paywallTestmodeDuration: Int = 0,

    @JsonProperty("paywall_testmode_enabled")
    val paywallTestmodeEnabled: Boolean = false,

    @JsonProperty("soccercompetition_clickout")
    val soccercompetitionClickout: List<CompetitionClickout> = listOf(),

    @JsonProperty("soccercompetitionstab_competition_id")
    val soccercompetitionstabCompetitionId: String? = null,

    @JsonProperty("soccercompetitionstab_enabled")
    val soccercompetitionstabEnabled: Boolean = false,

    @JsonProperty("soccercompetitionstab_name")
    val soccercompetitionstabName: String? = null,

    @JsonProperty("soccerevent_conversionbanner_enabled")
    val soccereventConversionbannerEnabled: Boolean = false,

    @JsonProperty("soccerevent_plays_livetv")
    val soccereventPlaysLivetv: Boolean = false,

    @JsonProperty("soccertab_enabled")
    val soccertabEnabled: Boolean = false,

    @JsonProperty("soccertab_name")
    val soccertabName: String? = null,

    @JsonProperty("tcf_consent_ttl")
    val tcfConsentTtl: Int = 0,

    @JsonProperty("tcf_redisplay_token")
    val tcfRedisplayToken: String = "",

    @JsonProperty("updated_at")
    val updatedAt: DateTime = DateTime()
) : ApiModel(), Parcelable {
    // Values are read by position, not by name, so changing the order here without the same change
    // in writeToParcel makes every later field read the wrong value. Booleans come back from ints,
    // where any nonzero value is true. The !! on paywallMode and tcfRedisplayToken holds because
    // writeToParcel writes them from non-null properties.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<CompetitionClickout>().apply {
            // The count written before the entries sets how many entries follow. For example, a
            // stored size of 2 causes two createFromParcel calls, and each call consumes three
            // strings and one int.
            repeat(parcel.readInt()) {
                add(CompetitionClickout.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as DateTime
    )

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (collectTcfConsentOnAppstart) 1 else 0)
        parcel.writeInt(if (communityServersidemutingEnabled) 1 else 0)
        parcel.writeInt(if (contentinterstitialsEnabled) 1 else 0)
        parcel.writeInt(if (iapadsEnabled) 1 else 0)
        parcel.writeInt(if (paywallEnabled) 1 else 0)
        parcel.writeString(paywallMode)
        parcel.writeInt(paywallTestmodeDuration)
        parcel.writeInt(if (paywallTestmodeEnabled) 1 else 0)
        // The size goes first so the reader knows when the list ends. The flags argument is passed
        // unchanged to each entry.
        parcel.writeInt(soccercompetitionClickout.size)
        soccercompetitionClickout.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(soccercompetitionstabCompetitionId)
        parcel.writeInt(if (soccercompetitionstabEnabled) 1 else 0)
        parcel.writeString(soccercompetitionstabName)
        parcel.writeInt(if (soccereventConversionbannerEnabled) 1 else 0)
        parcel.writeInt(if (soccereventPlaysLivetv) 1 else 0)
        parcel.writeInt(if (soccertabEnabled) 1 else 0)
        parcel.writeString(soccertabName)
        parcel.writeInt(tcfConsentTtl)
        parcel.writeString(tcfRedisplayToken)
        // updatedAt is stored as a Serializable object and is the last value written. The
        // constructor casts it back to DateTime.
        parcel.writeSerializable(updatedAt)
    }

    // The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
    // Android looks up to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            return AppConfig(parcel)
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            // The returned array holds only nulls, with the requested length.
            return arrayOfNulls(size)
        }
    }

    data class CompetitionClickout(
        @JsonProperty("android_package")
        val androidPackage: String = "",

        @JsonProperty("android_scheme")
        val androidScheme: String = "",

        @JsonProperty("competition_id")
        val competitionId: String = "",

        @JsonProperty("enabled")
        val enabled: Boolean = false,
    ) : Parcelable {
        /**
         * Reads three strings and then the enabled flag, in the order writeToParcel below writes
         * them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(androidPackage)
            parcel.writeString(androidScheme)
            parcel.writeString(competitionId)
            parcel.writeInt(if (enabled) 1 else 0)
        }

        // Identity is defined by the competition id alone
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as CompetitionClickout
            // Two entries with the same competitionId but a different package, scheme or enabled
            // flag compare equal. In a Set, or after distinct(), only one of them is kept.
            if (competitionId != other.competitionId) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash uses only competitionId, which keeps it consistent with equals.
            return competitionId.hashCode()
        }

        companion object CREATOR : Parcelable.Creator<CompetitionClickout> {
            override fun createFromParcel(parcel: Parcel): CompetitionClickout {
                return CompetitionClickout(parcel)
            }

            override fun newArray(size: Int): Array<CompetitionClickout?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Two configs are equal when they carry the same update timestamp
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppConfig
        // Two configs with equal timestamps are equal even if every flag differs. Joda DateTime
        // equality also compares chronology and zone, so the same instant in different zones is
        // not equal.
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses only updatedAt, which matches equals.
        return updatedAt.hashCode()
    }

}
