/*
 * Describes one card in a soccer game: its period, card type, player, reason, time and card, as
 * read from JSON and passed through an Android Parcel. The period is converted by SoccerGame's
 * GamePeriod serializer and deserializer instead of Jackson's default handling. In a Parcel the
 * period is stored by enum name and rebuilt with valueOf. writeToParcel and createFromParcel must
 * therefore keep the same six-field order.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import de.cyreno.android.api.models.SoccerGame.Companion.GamePeriodDeserializer
import de.cyreno.android.api.models.SoccerGame.Companion.GamePeriodSerializer

data class SoccerCard(
        @JsonDeserialize(
                using = GamePeriodDeserializer::class
        )
        @JsonSerialize(
                using = GamePeriodSerializer::class
        )
        @JsonProperty("period")
        val period    : SoccerGame.Period = SoccerGame.Period.Unknown,
        @JsonProperty("card_type")
        val cardType  : String            = "",
        @JsonProperty("player")
        val player    : String            = "",
        @JsonProperty("reason")
        val reason    : String            = "",
        @JsonProperty("time")
        val time      : String            = "",
        @JsonProperty("card")
        val card      : String            = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(period.name)
        dest.writeString(cardType)
        dest.writeString(player)
        dest.writeString(reason)
        dest.writeString(time)
        dest.writeString(card)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoccerCard> = object : Parcelable.Creator<SoccerCard> {

            override fun createFromParcel(source: Parcel): SoccerCard {
                return SoccerCard(
                    period = SoccerGame.Period.valueOf(source.readString()!!),
                    cardType = source.readString()!!,
                    player = source.readString()!!,
                    reason = source.readString()!!,
                    time = source.readString()!!,
                    card = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SoccerCard?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Texts for cardType, where a second yellow has its own value, SecondYellow, separate from
         * a straight red.
         */
        const val CARD_TYPE_YELLOW = "Yellow"
        const val CARD_TYPE_YELLOW_RED = "SecondYellow"
        const val CARD_TYPE_RED = "StraightRed"

        /**
         * Texts for the card field, which is separate from cardType; CARD_YELLOW and
         * CARD_TYPE_YELLOW hold the same text but belong to different fields.
         */
        const val CARD_YELLOW = "Yellow"
        const val CARD_RED = "Red"
    }
}
