/*
 * Builds the app's two Retrofit interfaces from one ApiConfig: service, typed by CyrenoApi, and
 * calls, typed by the kapi interface imported under an alias. Both use the same base URL, the same
 * converters, one shared HTTP cache and the same interceptor stack, each on its own OkHttpClient.
 * One Int-keyed map of annotation arrays is handed both to the annotation interceptors and to the
 * custom call adapter factory. Everything is built in init, so both fields are ready once the
 * constructor returns.
 */
package de.cyreno.android.api

import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.json.DateTimeConverterFactory
import de.cyreno.android.api.json.JacksonConverterFactory
import de.cyreno.android.api.middleware.ApiExceptionInterceptor
import de.cyreno.android.api.middleware.CustomAnnotationConverterFactory
import de.cyreno.android.api.middleware.CustomAnnotationProcessingInterceptor
import de.cyreno.android.api.middleware.HeaderInterceptor
import de.cyreno.android.api.middleware.LoggingInterceptor
import de.cyreno.android.api.middleware.SessionInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.joda.time.DateTimeZone
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap
import de.cyreno.android.kapi.CyrenoApi as CyrenoApiCalls

class Api(config: ApiConfig) {
	companion object {
		@JvmField
		val TIME_ZONE: DateTimeZone = DateTimeZone.forID("Europe/Berlin")
	}

	@JvmField
	val calls: CyrenoApiCalls

	@JvmField
	val service: CyrenoApi

	init {
		// A ConcurrentHashMap because both clients' interceptors and the adapter factory use this
		// one map, and calls may run on several OkHttp threads at once.
		val annotationsCache = ConcurrentHashMap<Int, Array<Annotation>>()

		/* Create the REST clients. */
		val sharedCache = Cache(config.cacheDir, config.cacheSize)
		val okHttp = okhttp3.OkHttpClient.Builder().apply {
			// Both clients share one Cache over config.cacheDir.
			cache(sharedCache)
			// Application interceptors run once per call, before the cache, while the three
			// network interceptors below run only for requests that reach the server, so a cache
			// hit skips session, header and error handling.
			addInterceptor(CustomAnnotationProcessingInterceptor(config, annotationsCache))
			addNetworkInterceptor(SessionInterceptor(config))
			addNetworkInterceptor(HeaderInterceptor(config))
			addNetworkInterceptor(ApiExceptionInterceptor(ConfiguredObjectMapper.getInstance()))
			// Added after the annotation interceptor, so the log shows the request as that
			// interceptor leaves it.
			if (config.debug) {
				addInterceptor(LoggingInterceptor())
			}
		}.build()

		val dateTimeConverter = DateTimeConverterFactory()

		val jacksonConverter = JacksonConverterFactory()

		val customAnnotationConverterFactory = CustomAnnotationConverterFactory(annotationsCache)

		// Retrofit tries factories in the order they are added, so the date-time converter gets
		// the first chance at each type before Jackson. Likewise, the custom call adapter comes
		// before Java8CallAdapterFactory.
		service = Retrofit.Builder()
			.baseUrl(config.baseUrl)
			.addConverterFactory(dateTimeConverter)
			.addConverterFactory(jacksonConverter)
			.callFactory(okHttp)
			.addCallAdapterFactory(customAnnotationConverterFactory)
			.addCallAdapterFactory(Java8CallAdapterFactory())
			.build()
			.create(CyrenoApi::class.java)

		// The calls API uses its own client and no Java 8 call adapter
		calls = Retrofit.Builder()
			.baseUrl(config.baseUrl)
			.addConverterFactory(dateTimeConverter)
			.addConverterFactory(jacksonConverter)
			.callFactory(okhttp3.OkHttpClient.Builder().apply {
				cache(sharedCache)
				addInterceptor(CustomAnnotationProcessingInterceptor(config, annotationsCache))
				addNetworkInterceptor(SessionInterceptor(config))
				addNetworkInterceptor(HeaderInterceptor(config))
				addNetworkInterceptor(ApiExceptionInterceptor(ConfiguredObjectMapper.getInstance()))
				if (config.debug) {
					addInterceptor(LoggingInterceptor())
				}
			}.build())
			.addCallAdapterFactory(customAnnotationConverterFactory)
			.build()
			.create(CyrenoApiCalls::class.java)
	}
}
