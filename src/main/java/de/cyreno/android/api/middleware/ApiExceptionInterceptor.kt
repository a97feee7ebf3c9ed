package de.cyreno.android.api.middleware

import de.cyreno.android.api.ApiException
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.api.models.ApiErrorType
import de.cyreno.android.api.models.ApiModel
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor checks the response code of each api response and throws a [ApiException]
 * if the request wasn't successful.
 * If the body of the response is validate api result JSON data, all fields of the api exception
 * will be filled with the values from the result json data,
 * otherwise only the most important fields from the normal response will be used.
 */
class ApiExceptionInterceptor(private val mapper: ConfiguredObjectMapper) : Interceptor {
    /**
     * Every status of 400 or above ends in an ApiException; only responses below 400 are returned
     * to the caller.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /*
         * This interceptor checks the response and always throws an exception if false HTTP error code was returned
         */

        var response = chain.proceed(chain.request())

        // Everything was ok, we have a valid response
        if (response.code < 400) {
            return response
        }

        // Get the response body, which may be empty or filled with data
        val jsonText = response.body

        // No body present, throw basic exception
        if (jsonText == null) {
            // With no body there is nothing to parse, so only the status line's message and code
            // are reported.
            throw ApiException(
                response.message,
                ApiErrorType.HTTP_STATUS,
                response.code,
                null,
                null,
                null,
                null,
                null
            )
        }

        // Try to parse as ApiModel, throw ApiException if possible
        mapper.runCatching {
            // Any parse failure, including an empty or non-JSON body, is swallowed by runCatching
            // and falls through to the plain HTTP status exception below.
            readValue(jsonText.source().inputStream(), ApiModel::class.java)
        }.getOrNull()?.let { json ->
            throw ApiException(json, response.code)
        }

        // no result was available, throw only basic exception with information from base response
        throw ApiException(
            response.message,
            ApiErrorType.HTTP_STATUS,
            response.code,
            null,
            null,
            null,
            null,
            null
        )
    }

}
