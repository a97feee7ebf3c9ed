/*
 * Writes a string list as JSON array text using the shared object mapper and parses it back, and
 * null stays null both ways.
 */
package de.tv.android.data.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import de.cyreno.android.api.json.ConfiguredObjectMapper

object StringListConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(list: List<String>?): String? {
        return list?.let {
            ConfiguredObjectMapper.getInstance().writeValueAsString(it)
        }
    }

    @TypeConverter
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun deserialize(json: String?): List<String>? {
        return json?.let {
            // The anonymous TypeReference keeps List<String> at runtime, and malformed text throws
            // JsonProcessingException.
            ConfiguredObjectMapper.getInstance().readValue(it, object : TypeReference<List<String>>() {})
        }
    }
}
