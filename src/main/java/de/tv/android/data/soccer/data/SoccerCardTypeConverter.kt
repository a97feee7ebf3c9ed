/*
 * Converts SoccerGameCard values for storage by reusing the generic embedded-object converter with
 * the given mapper.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.SoccerGameCard

class SoccerCardTypeConverter(mapper: ConfiguredObjectMapper) :
    SoccerGameEmbeddedObjectConverter<SoccerGameCard>(mapper, SoccerGameCard::class.java)
