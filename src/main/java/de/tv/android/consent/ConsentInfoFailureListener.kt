/*
 * Turns a UMP consent-info update failure into an exception on a suspended coroutine.
 */
package de.tv.android.consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ConsentInfoFailureListener(private val continuation: Continuation<UMPConsentInfo>) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        // Only the error's text survives, because the FormError is wrapped in a plain Exception,
        // so callers cannot inspect its fields.
        continuation.resumeWithException(Exception(error.toString()))
    }
}
