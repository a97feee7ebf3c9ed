/*
 * Serializes an outgoing message as its type string, a colon, then the JSON of the object itself
 * from a shared configured mapper, so type "a" with body {"x":1} becomes a:{"x":1}.
 */
package de.tv.android.cast.messages

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonProcessingException
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.tv.android.cast.SenderMessage

abstract class JsonSenderMessage : SenderMessage {
    /**
     * Jackson would otherwise treat this getter as a messageType property and repeat the prefix
     * inside the JSON.
     */
    @JsonIgnore
    abstract fun getMessageType(): String

    @Throws(JsonProcessingException::class)
    final override fun serialize(): String =
        "${getMessageType()}:${ConfiguredObjectMapper.getInstance().writeValueAsString(this)}"
}
