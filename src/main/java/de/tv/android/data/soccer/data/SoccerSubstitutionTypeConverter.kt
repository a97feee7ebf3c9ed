/*
 * Binds the shared JSON column converter to SoccerGameSubstitution, and Room needs this instance
 * supplied when the database is built.
 */
package de.tv.android.data.soccer.data

import androidx.room.ProvidedTypeConverter
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.SoccerGameSubstitution

@ProvidedTypeConverter
class SoccerSubstitutionTypeConverter(mapper: ConfiguredObjectMapper) :
    SoccerGameEmbeddedObjectConverter<SoccerGameSubstitution>(mapper, SoccerGameSubstitution::class.java)
