package de.cyreno.android.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A reason a user can pick when reporting a comment; only the id is sent with the report.
 */
data class CommentReportReason(
        @JsonProperty("id")
        val id: Int = 0,
        @JsonProperty("text")
        val text: String = ""
)
