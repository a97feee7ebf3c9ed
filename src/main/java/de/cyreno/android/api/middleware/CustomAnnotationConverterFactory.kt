/*
 * Wraps whichever call adapter Retrofit would otherwise pick, so calls are still adapted by it,
 * but first records each service method's annotations in a shared map under a hash of the call's
 * request. An interceptor can then find them again by hashing the outgoing request.
 */
package de.cyreno.android.api.middleware

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Save annotations for requests so they can be manipulated at a later point.
 */
class CustomAnnotationConverterFactory(
    val annotationStore: MutableMap<Int, Array<Annotation>>,
) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations)
        return DelegateAdapter<Any, Any>(delegate as CallAdapter<Any, Any>, annotations, annotationStore)
    }

    class DelegateAdapter<R, T>(
        val delegate: CallAdapter<R, T>,
        val annotations: Array<out Annotation>,
        val annotationStore: MutableMap<Int, Array<Annotation>>,
    ) : CallAdapter<R, T> {
        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<R>): T {
            val key = RequestHash.createRequestHash(call.request())
            // The first array stored for a hash is kept; a later call whose request hashes the
            // same does not replace it.
            if (!annotationStore.containsKey(key)) {
                annotationStore[key] = annotations as Array<Annotation>
            }
            return delegate.adapt(call)
        }
    }
}
