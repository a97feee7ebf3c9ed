/*
 * Binds the shared JSON column converter to SoccerGameGoal, and Room needs this instance supplied
 * when the database is built.
 */
package de.tv.android.data.soccer.data

import androidx.room.ProvidedTypeConverter
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.SoccerGameGoal

@ProvidedTypeConverter
class SoccerGoalTypeConverter(mapper: ConfiguredObjectMapper) :
    SoccerGameEmbeddedObjectConverter<SoccerGameGoal>(mapper, SoccerGameGoal::class.java)
