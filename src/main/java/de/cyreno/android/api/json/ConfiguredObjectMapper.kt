/*
 * A Jackson ObjectMapper for the api that fails on JSON properties with no matching field and
 * registers the date-time, map and Kotlin modules.
 */
package de.cyreno.android.api.json

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

class ConfiguredObjectMapper : ObjectMapper() {
	init {
		configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true)
		registerModule(DateTimeModule())
		registerModule(MapModule())
		registerModule(KotlinModule())
	}

	companion object {
		/** The singleton instance of the [ConfiguredObjectMapper]. */
		@JvmField
		var instance: ConfiguredObjectMapper? = null

		/** Returns the singleton instance of the [ConfiguredObjectMapper]. */
		@JvmStatic
		fun getInstance(): ConfiguredObjectMapper {
			// Built on the first call and reused afterwards. Because instance is a public var,
			// assigning it changes what later calls return.
			return instance ?: ConfiguredObjectMapper().also {
				instance = it
			}
		}
	}
}
