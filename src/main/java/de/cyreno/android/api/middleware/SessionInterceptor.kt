package de.cyreno.android.api.middleware

import android.content.Context
import android.util.Log
import de.cyreno.android.api.ApiConfig
import java.io.IOException
import java.util.regex.Pattern
import java8.util.Objects
import java8.util.stream.StreamSupport
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor checks if an existing session token should be included in a request and
 * adds it accordingly. The session token will be updated if the backend sends a new token with
 * the response.
 */
class SessionInterceptor(private val config: ApiConfig) : Interceptor {
    companion object {
        private const val TAG = "SessionInterceptor"

        @JvmField
        val SESSION_PATTERN: Pattern = Pattern.compile("sessionid=([a-zA-Z0-9]+?)(?![a-zA-Z0-9])")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /*
         * This interceptor checks if an existing session token should be included in a request and
         * adds it accordingly. The session token will be updated if the backend sends a new token with
         * the response.
         */

        // get existing session id from preferences
        val sessionId: String? = config.context.getSharedPreferences("de.cyreno.api.session", Context.MODE_PRIVATE)
            .getString("session", null)

        // check if a session exists in the device's preferences
        var request: Request = chain.request()

        // With no stored session the request is sent without a Cookie header.
        if (sessionId != null) {
            val newRequest: Request.Builder = request.newBuilder()
            // addHeader appends, so a Cookie header already on the request is kept next to this
            // one.
            newRequest.addHeader("Cookie", "sessionid=" + sessionId)
            request = newRequest.build()

            if (config.debug) Log.v(TAG, "setRequestSession: set session id: $sessionId")
        }

        val response: Response = chain.proceed(request)

        // Read the Set-Cookie header String[] and extract session id
        val session = StreamSupport.stream(response.headers("Set-Cookie"))
            .map { header: String? ->
                val matcher = SESSION_PATTERN.matcher(header!!)
                if (matcher.find()) {
                    return@map matcher.group(1)
                }
                null
            }.filter(Objects::nonNull).findFirst()

        if (session.isPresent) {
            // A session was present, save it into the preferences
            config.context.getSharedPreferences("de.cyreno.api.session", Context.MODE_PRIVATE).edit()
                .putString("session", session.get()).apply()
        }

        if (config.debug) session.ifPresent { f: String? ->
            Log.d(
                TAG,
                "storeSession: session stored: $f",
            )
        }

        return response
    }
}
