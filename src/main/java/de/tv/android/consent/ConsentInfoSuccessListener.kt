/*
 * Turns a UMP consent-info update success into a resumed coroutine, giving it a snapshot of the
 * consent information taken when the callback fires; a continuation may be resumed only once, so
 * only one listener may fire per request.
 */
package de.tv.android.consent

import com.google.android.ump.ConsentInformation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentInfoSuccessListener(
    private val continuation: Continuation<UMPConsentInfo>,
    private val consentInformation: ConsentInformation,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        continuation.resume(UMPConsentInfo(consentInformation))
    }
}
