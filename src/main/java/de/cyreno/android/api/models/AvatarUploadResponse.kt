package de.cyreno.android.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer to an avatar upload: the url of the stored avatar image.
 */
class AvatarUploadResponse(
        @JsonProperty("avatar")
        val avatar: String = ""
) : ApiModel()
