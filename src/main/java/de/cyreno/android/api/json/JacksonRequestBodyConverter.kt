/*
 * Retrofit request converter that turns any value into JSON bytes with the given ObjectWriter.
 * Jackson writes those bytes as UTF-8, which matches the charset declared in MEDIA_TYPE.
 */
package de.cyreno.android.api.json

import com.fasterxml.jackson.databind.ObjectWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class JacksonRequestBodyConverter<T>(@JvmField val adapter: ObjectWriter) : Converter<T, RequestBody> {
	companion object {
		@JvmField
		val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
	}

	override fun convert(value: T): RequestBody {
		return adapter.writeValueAsBytes(value).let {
			it.toRequestBody(MEDIA_TYPE)
		}
	}
}
