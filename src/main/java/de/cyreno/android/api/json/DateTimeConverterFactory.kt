package de.cyreno.android.api.json

import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Turns [DateTime] parameters (queries, fields) into the full date and time form the JSON bodies
 * use; other types are left to the next factory.
 */
class DateTimeConverterFactory : Converter.Factory() {
	override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
		// Only an exact class match is converted. Returning null lets Retrofit ask the next
		// factory for every other type.
		if (type != DateTime::class.java) return null
		return Converter<DateTime, String> { it.toString(DateTimeFullSerializer.FORMATTER) }
	}
}
