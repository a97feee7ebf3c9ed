/*
 * Groups API entries under the team_A and team_B keys, with each list defaulting to empty.
 */
package de.cyreno.android.api.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The API groups entries by team (A or B)
 */
open class SoccerTeamsWrapper<Data : Parcelable>(
        @JsonProperty("team_A")
        open val teamA: List<Data> = emptyList(),

        @JsonProperty("team_B")
        open val teamB: List<Data> = emptyList()
) {
    /**
     * JsonIgnore stops Jackson from treating isEmpty as an "empty" property. The result is true
     * only when both lists are empty.
     */
    @JsonIgnore
    fun isEmpty() = teamA.isEmpty() && teamB.isEmpty()
}
