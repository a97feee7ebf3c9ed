/*
 * Binds the shared JSON column converter to SoccerGameLineup, and Room needs this instance
 * supplied when the database is built.
 */
package de.tv.android.data.soccer.data

import androidx.room.ProvidedTypeConverter
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.SoccerGameLineup

@ProvidedTypeConverter
class SoccerLineupTypeConverter(mapper: ConfiguredObjectMapper) :
    SoccerGameEmbeddedObjectConverter<SoccerGameLineup>(mapper, SoccerGameLineup::class.java)
