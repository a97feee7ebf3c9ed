/*
 * Keeps one interstitial ad ready for a placement and plays it on request. The mediator is built
 * lazily from the placement's ad tags. requestAd launches at most one coroutine at a time on the
 * main dispatcher, which asks the mediator for the next presenter and stores it in currentAd.
 * playAd can restart mediation, optionally waits for that request, plays and clears currentAd, and
 * then resets or re-requests according to the two constructor flags. Both methods share the
 * request job, the current ad, the end-of-mediation flag and the last playback result.
 */
package de.cyreno.android.common.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.tagNetworkValidation
import de.cyreno.android.common.ads.tagProbabilityValidation
import de.tv.android.ads.CFTagMediator
import de.tv.android.ads.interstitial.InterstitialAdPresenter
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoader
import de.tv.android.data.ads.data.AdTagPartition
import de.tv.android.data.repositories
import de.tv.module_locator.modules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class InterstitialAdLoader(
    context: Context,
    private val placementId: String,
    private val interstitialAdPresenterLoaderFactory: (Context, AdTag) -> InterstitialAdPresenterLoader?,
    private val doRequestAfterPlay: Boolean,
    private val doResetAfterPlay: Boolean,
) {

    /**
     * Holding the application context keeps this long-lived loader from retaining an Activity.
     */
    private val context = context.applicationContext
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private var mediator: CFTagMediator<out InterstitialAdPresenter, out InterstitialAdPresenterLoader>? = null
    /**
     * Set when a request returns no presenter; together with doResetAfterPlay it lets playAd
     * restart mediation from the head tag.
     */
    private var mediatorDidReachEnd = false
    private var currentAd: InterstitialAdPresenter? = null
    /**
     * Passed to getNextPresenter; cleared whenever mediation is restarted.
     */
    private var previousAdWasSuccessful = false
    /**
     * Non-null while a request coroutine runs; requestAd ignores calls during that time.
     */
    private var currentAdRequest: Job? = null

    private suspend fun getMediator(): CFTagMediator<out InterstitialAdPresenter, out InterstitialAdPresenterLoader>? {
        // When the tags come back as a failure, null is cached, so the next call queries the
        // repository again.
        return mediator ?: (context.modules.repositories.adTags.getItems(AdTagPartition(placementId)).first().getOrNull().let { tags ->
            tags?.let {
                // Each tag is checked with the probability validator and the network validator.
                CFTagMediator(it, { tag ->
                    interstitialAdPresenterLoaderFactory(
                        context,
                        tag,
                    )
                }, listOf(::tagProbabilityValidation, { tag -> tagNetworkValidation(context, tag) }))
            }
        }.also {
            mediator = it
        })
    }

    suspend fun playAd(activity: Activity, wait: Boolean): Boolean {
        // Without tags, playAd returns false and changes no state.
        val mediator = getMediator() ?: return false

        // load new ad if we have no current ad, but either we were forced to wait or we can reset after playing
        if (currentAd == null && (wait || (mediatorDidReachEnd && doResetAfterPlay))) {
            Log.d("interstitial", "playAd: no-fill restarting mediation")
            mediatorDidReachEnd = false
            previousAdWasSuccessful = false
            mediator.currentAdTag = null
            requestAd()
        }

        // if we are forced to wait for an ad, wait for the current ad request to complete
        if (currentAd == null && wait)
            // After the join, currentAd can still be null if mediation found nothing, and then
            // playAd returns false.
            currentAdRequest?.join()

        val ad = currentAd ?: return false

        // currentAd is cleared whether playback succeeded or not, so a presenter is never played
        // twice.
        val success = ad.playInterstitialAd(activity).also {
            previousAdWasSuccessful = it
        }.also {
            // clean up ad reference to prevent reusing it
            currentAd = null
        }

        // reset head tag if we can reset after playing
        if (doResetAfterPlay) {
            Log.d("interstitial", "playAd: restarting mediation after ad playback")
            // Clearing the tag makes the next request start again from the first tag.
            mediator.currentAdTag = null
        }

        if (doRequestAfterPlay) {
            requestAd()
        }

        return success
    }

    fun requestAd() {
        if (currentAdRequest != null) return

        Log.d("interstitial", "requestAd: requesting new ad")
        currentAdRequest = coroutineScope.launch {
            currentAd = getMediator()?.let { it.getNextPresenter(previousAdWasSuccessful, it.currentAdTag, false) }

            if (currentAd == null)
                // A null presenter means mediation ran out of tags.
                mediatorDidReachEnd = true

            Log.d("interstitial", "requestAd: received new ad: ${currentAd?.let { it::class.java.simpleName }}")
            // Clearing the job at the end lets the next requestAd call start a new request.
            currentAdRequest = null
        }
    }
}
