package de.cyreno.android.api.json

import com.fasterxml.jackson.databind.ObjectReader
import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.ApiModel
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * A [Converter] that uses a Jackson [ObjectReader] to read the api [ResponseBody]s.
 *
 * An [ApiModel] that reports an error is turned into an [ApiException].
 */
class ApiResponseBodyConverter<T>(@JvmField val adapter: ObjectReader) : Converter<ResponseBody, T> {

	/**
	 * Closes the body even when reading or the error check throws.
	 */
	override fun convert(value: ResponseBody): T? {
		return value.use { value ->
			@Suppress("BlockingMethodInNonBlockingContext")
			val reader = value.charStream()

			@Suppress(names = ["EXPERIMENTAL_API_USAGE"])
			adapter.readValue<T>(reader)
		}?.also {
			// The error check runs after parsing, so a body the reader cannot parse throws
			// Jackson's exception instead.
			if (it is ApiModel) {
				if (it.isError()) {
					// Error bodies can arrive with a successful HTTP status, so 200 is reported as
					// the status.
					throw ApiException(it, 200)
				}
			}
		}
	}
}
