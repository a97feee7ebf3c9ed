/*
 * Holds a live TV session id, with a nested wrapper that Jackson can bind from a JSON session
 * object.
 */
package de.cyreno.android.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LiveTvSession(
        @JsonProperty
        val id : String = ""
) {
    data class SingleWrapper(
            @JsonProperty
            val session: LiveTvSession = LiveTvSession()
    ) : ApiModel()
}
