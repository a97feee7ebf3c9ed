/*
 * Shows a Google AdView inside a container and suspends while it is displayed. The coroutine
 * returns no value: it ends only through a load failure, raised as an exception, or through
 * cancellation, which swaps in a listener that ignores events.
 */
package de.tv.android.ads.interstitial.google

import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import de.tv.android.ads.banner.BannerAdPresenter

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleBannerAdPresenter(val adView: AdView) : BannerAdPresenter {
    override suspend fun displayAd(adContainer: ViewGroup) = suspendCancellableCoroutine<Unit> {
        adContainer.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // The isActive check skips resuming once the continuation has been cancelled or
                // already ended.
                if (it.isActive) it.resumeWithException(Exception(error.message))
            }

            override fun onAdLoaded() {
                // A view can have only one parent, so it is detached from its current parent
                // before being added to this container again.
                adView.parent?.let {
                    (it as ViewGroup).removeView(adView)
                }
                adContainer.addView(adView)
            }
        }
        it.invokeOnCancellation {
            adView.adListener = NoOpAdListener()
        }
    }
}
