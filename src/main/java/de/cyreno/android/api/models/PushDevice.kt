package de.cyreno.android.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A device registered for push notifications; the server's id for it is kept by the app.
 */
data class PushDevice(
        @JsonProperty("id")
        val id: String? = null
) {
    // The device is sent wrapped in a "device" object.
    data class Wrapper(@JsonProperty("device") val device: PushDevice = PushDevice()) : ApiModel()
}
