package de.cyreno.android.api.middleware

import okhttp3.Request
import okio.Buffer

/**
 * Hashes a request by method, url and body, so the call adapter and the interceptor find the same
 * key for the same request.
 */
object RequestHash {
    @JvmStatic
    fun createRequestHash(request: Request): Int {
        val body = request.body?.let { body ->
            Buffer().also { body.writeTo(it) }.readByteString()
        }
        // ByteString hashes by content, so the same request built twice gives the same key. A
        // request without a body hashes with null in its place.
        return arrayOf(request.method, request.url.toString(), body).contentHashCode()
    }
}
