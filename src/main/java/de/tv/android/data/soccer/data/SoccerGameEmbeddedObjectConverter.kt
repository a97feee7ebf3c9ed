/*
 * Turns JSON column text into objects of clazz and turns SoccerTeamsWrapper values back into JSON,
 * both through the injected mapper. Failures in either direction are logged under the DBSoccerGame
 * tag and are not thrown.
 */
package de.tv.android.data.soccer.data

import android.util.Log
import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.SoccerTeamsWrapper

@ProvidedTypeConverter
abstract class SoccerGameEmbeddedObjectConverter<T>(mapper: ConfiguredObjectMapper, val clazz: Class<T>) {

    val mapper: ObjectMapper = mapper

    @TypeConverter
    fun deserialize(value: String?): T? {
        return try {
            // A NULL column gives null without calling the mapper, and a parse error is caught
            // below and also gives null.
            value?.let { mapper.readValue(it, clazz) }
        } catch (e: Exception) {
            Log.w("DBSoccerGame", "deserialize: could not deserialize", e)
            null
        }
    }

    @SuppressWarnings("unused")
    @TypeConverter
    fun serialize(value: SoccerTeamsWrapper<*>?): String {
        return try {
            mapper.writeValueAsString(value)!!
        } catch (e: Exception) {
            Log.w("DBSoccerGame", "serialize: could not serialize ${value?.let { it::class.simpleName }}", e)
            ""
        }
    }
}
