package de.cyreno.android.api.json

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A [Converter.Factory] that reads and writes bodies with the [ConfiguredObjectMapper].
 */
class JacksonConverterFactory : Converter.Factory() {
	/**
	 * One shared mapper, so request and response bodies use the same configuration.
	 */
	private val mapper = ConfiguredObjectMapper.getInstance()

	override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
		// This never returns null, so the factory claims every type. Factories added after it are
		// never asked for bodies.
		return ApiResponseBodyConverter<Any>(mapper.readerFor(mapper.typeFactory.constructType(type)))
	}

	override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
		return JacksonRequestBodyConverter<Any>(mapper.writerFor(mapper.typeFactory.constructType(type)))
	}
}
