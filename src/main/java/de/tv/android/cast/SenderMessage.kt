/*
 * Defines an outgoing message contract whose conversion to a string may throw a Jackson processing
 * error.
 */
package de.tv.android.cast

import com.fasterxml.jackson.core.JsonProcessingException

interface SenderMessage {
    @Throws(JsonProcessingException::class)
    fun serialize(): String
}
