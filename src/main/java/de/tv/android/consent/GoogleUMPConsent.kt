/*
 * Drives Google's User Messaging Platform consent flow and turns its callback APIs into suspend
 * functions. Consent info is fetched from the platform and cached in a shared atomic reference.
 * showConsentUI reads that cache and fetches the info itself when the cache is empty. It then
 * shows the first-time consent form, or the privacy options form once consent has been obtained.
 * request fills the cache in advance from the first activity resumed after it is called.
 */
package de.tv.android.consent

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import de.tv.android.ads.privacy.DeviceAdPrivacy
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object GoogleUMPConsent : Consent {

    private const val TAG = "GoogleUMPConsent"

    /**
     * Last consent info fetched. It is null until a fetch succeeds and is never reset to null
     * here. Shared across threads and only replaced as a whole.
     */
    @JvmField
    val currentConsentInfo = AtomicReference<UMPConsentInfo?>(null)

    /**
     * Loads a fresh form, then shows it. Each callback becomes one suspension, so a load failure
     * throws before anything is shown. The function returns only once the form is dismissed or
     * reports an error.
     */
    suspend fun displayConsentForm(activity: Activity) {
        Log.d(TAG, "displayConsentForm() called with: activity = $activity")

        val consentForm = suspendCoroutine<ConsentForm> { continuation ->
            UserMessagingPlatform.loadConsentForm(
                activity,
                {
                    continuation.resume(it)
                },
                {
                    continuation.resumeWithException(Exception(it.message))
                }
            )
        }

        suspendCoroutine<Boolean> { continuation ->
            consentForm.show(activity) { formError: FormError? ->
                if (formError == null) {
                    continuation.resume(true)
                } else {
                    continuation.resumeWithException(Exception(formError.toString()))
                }
            }
        }
    }

    suspend fun displayRevocationForm(activity: Activity) {
        Log.d(TAG, "displayRevocationForm() called with: activity = $activity")

        // Retries with no limit. The loop ends only when the form closes without error, another
        // error code arrives, or the coroutine is cancelled during the wait or the display.
        while (true) {
            val error: FormError? = suspendCancellableCoroutine { continuation ->
                UserMessagingPlatform.showPrivacyOptionsForm(
                    activity
                ) {
                    continuation.resume(it)
                }
            }

            if (error?.errorCode == FormError.ErrorCode.INVALID_OPERATION) {
                // Form not available yet: wait 1 second and then retry.
                delay(1000L)
                continue
            }
            // Any other error ends the loop with a plain Exception carrying the form's message.
            if (error != null) {
                throw Exception(error.message)
            }
            break
        }
    }

    /**
     * Requests the consent info for the next activity that is resumed, since the platform needs an
     * activity for the request, and caches it for the consent UI.
     */
    fun request(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // One request per call: the callback removes itself at the first resumed activity.
                application.unregisterActivityLifecycleCallbacks(this)
                // Each request gets a new scope that is not tied to the resumed activity's
                // lifecycle, so the fetch runs on the main thread even if that activity goes away.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        activity.getAndCacheConsentInfo()
                    } catch (e: Exception) {
                        Log.w(TAG, "request: could not update consent info", e)
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun Activity.getAndCacheConsentInfo(): UMPConsentInfo {
        val activity = this

        val paramsBuilder = ConsentRequestParameters.Builder()

        val params = paramsBuilder.build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(activity)

        // Suspends until one of the two listeners resumes the continuation. The success listener
        // also receives consentInfo.
        val info = suspendCoroutine<UMPConsentInfo> { continuation ->
            consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                ConsentInfoSuccessListener(continuation, consentInfo),
                ConsentInfoFailureListener(continuation)
            )
        }

        // The cache is written only after a successful update. A failure propagates as an
        // exception and leaves the previous value in place.
        currentConsentInfo.set(info)
        return info
    }

    /**
     * @param forceDisplay - if true, show UI even if it not required
     * @return true if displayed UI
     */
    override suspend fun showConsentUI(activity: Activity, forceDisplay: Boolean): Boolean {
        Log.d(TAG, "showConsentUI() called with: activity = $activity, forceDisplay = $forceDisplay")

        // Cached info is used as it is. Only an empty cache triggers a fetch, and that fetch also
        // fills the cache.
        val consentStatus = currentConsentInfo.get() ?: activity.getAndCacheConsentInfo()

        // Nothing to show if consent is not required, unless display is forced.
        if (!consentStatus.consentRequired &&
            !forceDisplay
        ) {
            Log.d(TAG, "showConsentUI: display not required")
            return false
        }

        if (consentStatus.uiAvailable) {
            try {
                // OBTAINED means the user already answered, so the privacy options form is shown
                // instead of the initial consent form. For example, required consent with any
                // other status goes to displayConsentForm.
                if (consentStatus.umpConsentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                    displayRevocationForm(activity)
                } else {
                    displayConsentForm(activity)
                }
                return true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w(TAG, "showConsentUI: could not display UI", e)
                throw ConsentUIException(e)
            }
        } else {
            // No consent form available: devices with limited ad tracking get a dedicated error.
            val adPrivacy = DeviceAdPrivacy(activity.applicationContext)
            // The ad privacy lookup runs on the IO dispatcher, keeping it off the calling thread.
            // Either branch ends in an exception, so callers never get false for an unavailable
            // form.
            if (withContext(Dispatchers.IO) { adPrivacy.isLimitAdTrackingEnabled() }) {
                throw LimitAdTrackingEnabledError()
            } else {
                throw ConsentUIException(Exception("consent form unavailable"))
            }
        }
    }
}
