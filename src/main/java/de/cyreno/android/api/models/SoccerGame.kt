/*
 * Holds one soccer game as read from the API's JSON through Jackson property names, and lets it be
 * passed between Android components as a Parcelable. Every constructor parameter has a default,
 * and the nested substitution, goal, shootout, card and lineup models are embedded values. The
 * period field goes through a custom deserializer and serializer pair that map JSON strings to
 * enum constant names. The Parcelable path is symmetric: writeToParcel writes the fields in a
 * fixed order and CREATOR reads them back in that same order. Equality and hashing use only the
 * id.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.joda.time.DateTime

/**
 * Being a data class it still gets generated copy, toString and componentN functions, but the
 * explicit equals and hashCode below replace the generated ones.
 */
data class SoccerGame (
        @JsonProperty("id")                 val id: Long = 0,
        @JsonProperty("season_id")          val seasonId: Int = 0,
        @JsonProperty("show_id")            val showId: String = "",
        @JsonProperty("competition")        val competition: String = "",
        @JsonProperty("opta_competition_id") val optaCompetitionId: String = "",
        @JsonProperty("external_id")        val externalId: String = "",
        @JsonProperty("round_type")         val roundType: String = "",
        @JsonProperty("team_A_id")          val teamAId: Int = 0,
        @JsonProperty("team_B_id")          val teamBId: Int = 0,
        @JsonProperty("team_A_placeholder") val teamAPlaceholder: String = "",
        @JsonProperty("team_B_placeholder") val teamBPlaceholder: String = "",
        @JsonProperty("team_A_score")       val teamAScore: Int = 0,
        @JsonProperty("team_B_score")       val teamBScore: Int = 0,
        @JsonProperty("pro_team_A_checkins") val proTeamACheckins: Int = 0,
        @JsonProperty("pro_team_B_checkins") val proTeamBCheckins: Int = 0,
        @JsonProperty("neutral_checkins")   val neutralCheckins: Int = 0,
        @JsonProperty("venue_name")         val venueName: String = "",
        @JsonProperty("venue_city")         val venueCity: String = "",
        @JsonProperty("venue_url")          val venueUrl: String = "",
        @JsonProperty("venue_attendance")   val venueAttendance: Int = 0,
        @JsonProperty("venue_capacity")     val venueCapacity: Int = 0,
        @JsonProperty("gameday")            val gameday: Int = 0,
        @JsonProperty("starttime")          val starttime: DateTime = DateTime(0),
        @JsonProperty("updated_at")         val updatedAt: DateTime = DateTime(0),
        @JsonProperty("period")             @JsonDeserialize(using = GamePeriodDeserializer::class)
                                            @JsonSerialize(using = GamePeriodSerializer::class)
                                            val period: Period = Period.Unknown,
        @JsonProperty("substitutions")      val substitutions: SoccerGameSubstitution = SoccerGameSubstitution(),
        @JsonProperty("goals")              val goals: SoccerGameGoal = SoccerGameGoal(),
        @JsonProperty("penalty_shootout")   val penaltyShootout: SoccerGamePenaltyShootoutShot = SoccerGamePenaltyShootoutShot(),
        @JsonProperty("cards")              val cards: SoccerGameCard = SoccerGameCard(),
        @JsonProperty("lineup")             val lineup: SoccerGameLineup = SoccerGameLineup(),
        @JsonProperty("referee")            val referee: String = "",
        @JsonProperty("has_live_ticker")    val hasLiveTicker: Boolean = false,
        @JsonProperty("has_conference_ticker") val hasConferenceTicker: Boolean = false,
        @JsonProperty("score_suffix")       val scoreSuffix: String = ""
) : ApiModel(), Parcelable {
    companion object {
        class GamePeriodDeserializer : JsonDeserializer<Period>() {
            /**
             * Reads the current token as a plain string with a fresh ObjectMapper and matches it
             * case-sensitively against the constant names. For example "HalfTime" gives HalfTime,
             * while "half_time" or "Overtime" makes valueOf throw and yields Unknown.
             */
            override fun deserialize(jsonParser: JsonParser, deserializationContext: DeserializationContext): Period {
                val text = ObjectMapper().readValue(jsonParser, String::class.java)
                return try {
                    Period.valueOf(text)
                } catch (e: IllegalArgumentException) {
                    Period.Unknown
                }
            }
        }

        class GamePeriodSerializer : JsonSerializer<Period>() {
            override fun serialize(period: Period, jsonGenerator: JsonGenerator, serializerProvider: SerializerProvider) {
                // Writes the constant's exact name, so the output reads back to the same value
                // through GamePeriodDeserializer.
                jsonGenerator.writeString(period.name)
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
         * reordering a field must be done in both places. Otherwise every later read lands on the
         * wrong bytes.
         */
        @JvmField val CREATOR: Parcelable.Creator<SoccerGame> = object : Parcelable.Creator<SoccerGame> {
            // The non-null assertions rely on writeToParcel only ever writing non-null strings,
            // which holds because all string properties are non-nullable.
            override fun createFromParcel(source: Parcel): SoccerGame = SoccerGame(
                    id = source.readLong(),
                    seasonId = source.readInt(),
                    showId = source.readString()!!,
                    competition = source.readString()!!,
                    optaCompetitionId = source.readString()!!,
                    externalId = source.readString()!!,
                    roundType = source.readString()!!,
                    teamAId = source.readInt(),
                    teamBId = source.readInt(),
                    teamAPlaceholder= source.readString()!!,
                    teamBPlaceholder = source.readString()!!,
                    teamAScore = source.readInt(),
                    teamBScore = source.readInt(),
                    proTeamACheckins = source.readInt(),
                    proTeamBCheckins = source.readInt(),
                    neutralCheckins = source.readInt(),
                    venueName = source.readString()!!,
                    venueCity = source.readString()!!,
                    venueUrl = source.readString()!!,
                    venueAttendance = source.readInt(),
                    venueCapacity = source.readInt(),
                    gameday = source.readInt(),
                    starttime = DateTime(source.readLong()),
                    updatedAt = DateTime(source.readLong()),
                    period = Period.valueOf(source.readString()!!),
                    substitutions = SoccerGameSubstitution.CREATOR.createFromParcel(source),
                    goals = SoccerGameGoal.CREATOR.createFromParcel(source),
                    penaltyShootout = SoccerGamePenaltyShootoutShot.CREATOR.createFromParcel(source),
                    cards = SoccerGameCard.CREATOR.createFromParcel(source),
                    lineup = SoccerGameLineup.CREATOR.createFromParcel(source),
                    referee = source.readString()!!,
                    hasLiveTicker = source.readInt() != 0,
                    hasConferenceTicker = source.readInt() != 0,
                    scoreSuffix = source.readString()!!
            )

            override fun newArray(size: Int): Array<SoccerGame?> = arrayOfNulls(size)
        }
    }

    // Computed once when the object is built, since the class is immutable. It is true only for
    // FirstHalf, HalfTime, SecondHalf, ExtraFirstHalf, ExtraSecondHalf and ShootOut. JsonIgnore
    // keeps this derived value out of JSON.
    @JsonIgnore val isRunning = period != Period.PreMatch && period != Period.FullTime
                                && period != Period.Abandoned && period != Period.Postponed
                                && period != Period.Unknown

    // Both JSON and Parcel carry constants by name, so renaming one changes the wire format, while
    // reordering them does not.
    enum class Period { Unknown, ExtraFirstHalf, ExtraSecondHalf, FirstHalf, FullTime, PreMatch, SecondHalf, ShootOut, HalfTime, Abandoned, Postponed }

    // Games are identified by their id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false
        other as SoccerGame
        return id == other.id
    }

    // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For example, id
    // 0x100000002 gives 1 xor 2 = 3. It stays consistent with equals because both use only id.
    override fun hashCode(): Int = (id xor (id ushr 32)).toInt()

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeInt(seasonId)
        writeString(showId)
        writeString(competition)
        writeString(optaCompetitionId)
        writeString(externalId)
        writeString(roundType)
        writeInt(teamAId)
        writeInt(teamBId)
        writeString(teamAPlaceholder)
        writeString(teamBPlaceholder)
        writeInt(teamAScore)
        writeInt(teamBScore)
        writeInt(proTeamACheckins)
        writeInt(proTeamBCheckins)
        writeInt(neutralCheckins)
        writeString(venueName)
        writeString(venueCity)
        writeString(venueUrl)
        writeInt(venueAttendance)
        writeInt(venueCapacity)
        writeInt(gameday)
        // Only epoch milliseconds are stored. The read side rebuilds each DateTime with
        // DateTime(long), which uses the default time zone, so the original zone is not kept.
        writeLong(starttime.millis)
        writeLong(updatedAt.millis)
        writeString(period.name)
        // The nested models write themselves inline into the same parcel, and their byte layout
        // must match what their own CREATORs read.
        substitutions.writeToParcel(parcel, flags)
        goals.writeToParcel(parcel, flags)
        penaltyShootout.writeToParcel(parcel, flags)
        cards.writeToParcel(parcel, flags)
        lineup.writeToParcel(parcel, flags)
        writeString(referee)
        // Encoded as 1 or 0, and decoded by comparing with 0 in createFromParcel.
        writeInt(if (hasLiveTicker) 1 else 0)
        writeInt(if (hasConferenceTicker) 1 else 0)
        writeString(scoreSuffix)
    }
}
