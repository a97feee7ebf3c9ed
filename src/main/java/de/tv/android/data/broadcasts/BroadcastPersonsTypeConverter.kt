/*
 * Keeps the configured mapper, viewed through its ObjectMapper type, as its only field.
 */
package de.tv.android.data.broadcasts

import com.fasterxml.jackson.databind.ObjectMapper
import de.cyreno.android.api.json.ConfiguredObjectMapper

class BroadcastPersonsTypeConverter(
        mapper: ConfiguredObjectMapper
) {
    private val mapper: ObjectMapper = mapper
}
