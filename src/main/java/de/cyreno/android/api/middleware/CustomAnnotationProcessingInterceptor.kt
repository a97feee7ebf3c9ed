/*
 * Adds extra parameters to outgoing requests according to the annotations found for them in a map
 * keyed by request hash, such as the one the call adapter factory fills. The matching annotations
 * decide which values are collected: device id, app id, app version, timestamp and an optional
 * HMAC-SHA256 signature over all parameters. The collected values are then appended to the query
 * string for GET or to the form body for POST, and the request continues down the chain.
 */
package de.cyreno.android.api.middleware

import de.cyreno.android.api.ApiConfig
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor reads custom annotations from a request and
 * modifies the request accordingly.
 */
class CustomAnnotationProcessingInterceptor(
    val config: ApiConfig,
    val annotationStore: Map<Int, Array<Annotation>>,
) : Interceptor {

    companion object {
        const val HMAC_ALGORITHM = "HmacSHA256"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /*
         * This interceptor reads custom annotations from a request and
         * modifies the request accordingly.
         */
        var request = chain.request()

        val key = RequestHash.createRequestHash(request)

        // A request with no stored entry passes through unchanged.
        val annotations = annotationStore[key]

        if (annotations != null) {
            val extraParams: MutableMap<String, String?> = HashMap()

            var generateSignature = false
            for (annotation in annotations) {
                // Annotations are matched by exact class, and several can apply to one request.
                if (annotation.annotationClass.java == AddUUID::class.java) {
                    extraParams["device_uuid"] = config.deviceId.get()
                }
                // The signature annotation also adds the app id, so it is always part of what gets
                // signed.
                if (annotation.annotationClass.java == AddAppId::class.java || annotation.annotationClass.java == AddSignature::class.java) {
                    extraParams["app"] = config.appId
                }
                if (annotation.annotationClass.java == AddAppVersion::class.java) {
                    // The annotation's value is the parameter name, not the parameter's value.
                    extraParams[(annotation as AddAppVersion).value] = config.appVersion
                }
                if (annotation.annotationClass.java == AddTimestamp::class.java) {
                    // Unix time in seconds, e.g. 1700000000999 ms becomes "1700000000".
                    extraParams["timestamp"] = (System.currentTimeMillis() / 1000L).toString()
                }
                if (annotation.annotationClass.java == AddSignature::class.java) {
                    generateSignature = true
                }
            }

            val body = request.body
            val httpUrl: HttpUrl = request.url
            val requestMethod: String = request.method

            // collect all decoded request parameters for the signature
            if (generateSignature) {
                val allRequestParams: MutableMap<String, String?> = HashMap()

                // Only GET query parameters or POST form fields are signed; for any other method
                // or body type only the extra values go into the signature.
                if ("get".equals(requestMethod, ignoreCase = true)) {
                    // GET parameters
                    run {
                        var i = 0;
                        while (i < httpUrl.querySize) {
                            // A repeated query name keeps only its last value in the map.
                            allRequestParams[httpUrl.queryParameterName(i)] = httpUrl.queryParameterValue(i)
                            i++
                        }
                    }
                } else if ("post".equals(requestMethod, ignoreCase = true) && body is FormBody) {
                    // POST parameters
                    for (i in 0 until body.size) {
                        allRequestParams[body.name(i)] = body.value(i)
                    }
                }

                // don't include null values
                for ((key, value) in extraParams) {
                    if (value != null) {
                        // Extra values overwrite request parameters of the same name.
                        allRequestParams[key] = value
                    }
                }

                // generate the signature
                val requestHash =
                    StreamSupport.stream(allRequestParams.keys).sorted()
                        .map { s: String -> s + "=" + allRequestParams[s] }
                        .collect(Collectors.joining("~")) as String
                // The signed text is every key sorted ascending as key=value joined by "~", e.g.
                // {timestamp=5, app=a} gives "app=a~timestamp=5"; the signature itself is not
                // included.
                val appSecret = config.appSecret

                val sha256_HMAC: Mac
                val hash: ByteArray

                // Crypto failures are rethrown as IOException, the only checked exception an
                // OkHttp interceptor may throw.
                sha256_HMAC = try {
                    Mac.getInstance(HMAC_ALGORITHM)
                } catch (e: NoSuchAlgorithmException) {
                    throw IOException(e)
                }
                try {
                    sha256_HMAC.init(SecretKeySpec(appSecret.toByteArray(), HMAC_ALGORITHM))
                } catch (e: InvalidKeyException) {
                    throw IOException(e)
                }
                hash = sha256_HMAC.doFinal(requestHash.toByteArray())
                val hex = StringBuilder("")
                for (b in hash.indices) {
                    // Adding 0x100 forces three hex digits so dropping the first keeps a
                    // zero-padded pair, e.g. 0x0A gives "10a" and then "0a".
                    val byteHex = Integer.toHexString((hash[b].toInt() and 0xFF) + 0x100)
                    hex.append(byteHex.substring(1))
                }
                extraParams["signature"] = hex.toString()
            }

            val newRequest = request.newBuilder()
            if ("get".equals(requestMethod, ignoreCase = true)) {
                val newUrl: HttpUrl = httpUrl.newBuilder().run {
                    for ((key, value) in extraParams) {
                        value?.let { addQueryParameter(key, it) }
                    }
                    build()
                }
                newRequest.url(newUrl)
            } else if ("post".equals(requestMethod, ignoreCase = true) && body is FormBody) {
                // Existing fields are copied in encoded form so they are not encoded twice; the
                // extra values are added raw and encoded by the builder.
                val newBody = FormBody.Builder().run {
                    for (i in 0 until body.size) {
                        addEncoded(body.encodedName(i), body.encodedValue(i))
                    }
                    for ((key, value) in extraParams) {
                        value?.let { add(key, it) }
                    }
                    build()
                }

                // Requests that are neither GET nor form POST are rebuilt without any change.
                newRequest.method("POST", newBody)
            }

            request = newRequest.build()
        }

        return chain.proceed(request)
    }
}
