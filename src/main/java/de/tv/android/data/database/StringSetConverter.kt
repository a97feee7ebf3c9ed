package de.tv.android.data.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import de.cyreno.android.api.json.ConfiguredObjectMapper

object StringSetConverter {

    /**
     * Reads a JSON array written by the shared object mapper back into a set; null stays null.
     */
    @TypeConverter
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun deserialize(json: String?): Set<String>? {
        return json?.let {
            ConfiguredObjectMapper.getInstance().readValue(it, object : TypeReference<Set<String>>() {})
        }
    }
}
