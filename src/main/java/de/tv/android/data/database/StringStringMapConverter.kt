/*
 * Parses a JSON object column into a string-to-string map with the shared object mapper. Null
 * stays null, and malformed JSON throws JsonProcessingException.
 */
package de.tv.android.data.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import de.cyreno.android.api.json.ConfiguredObjectMapper

object StringStringMapConverter {

    @TypeConverter
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun deserialize(json: String?): Map<String, String>? {
        return json?.let {
            ConfiguredObjectMapper.getInstance()
                .readValue(it, object : TypeReference<Map<String, String>>() {})
        }
    }
}
