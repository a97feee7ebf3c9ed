/*
 * Binds the shared JSON column converter to SoccerGamePenaltyShootoutShot, and Room needs this
 * instance supplied when the database is built.
 */
package de.tv.android.data.soccer.data

import androidx.room.ProvidedTypeConverter
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.SoccerGamePenaltyShootoutShot

@ProvidedTypeConverter
class SoccerPenaltyShootoutShotTypeConverter(mapper: ConfiguredObjectMapper) :
    SoccerGameEmbeddedObjectConverter<SoccerGamePenaltyShootoutShot>(mapper, SoccerGamePenaltyShootoutShot::class.java)
