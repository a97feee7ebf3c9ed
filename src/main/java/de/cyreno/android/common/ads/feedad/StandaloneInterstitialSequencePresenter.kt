/*
 * Suspends the caller until the Boolean continuation is resumed, passing the ad response and that
 * continuation to the interstitial activity through the shared singleton live data. Each call
 * publishes a new request with a random id. The activity is only started if it is not already
 * created, so an existing one has to pick up the new value.
 */
package de.cyreno.android.common.ads.feedad

import android.app.Activity
import android.content.Intent
import com.zalnenor.android.StandaloneAd
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.tv.android.ads.interstitial.InterstitialAdPresenter
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Description: Presenter to start [FeedAdStandaloneInterstitialActivity] from any host context.
 * [StandaloneInterstitialSequenceLiveData] is used for signalling between host and interstitial sequence.
 */
class StandaloneInterstitialSequencePresenter(private val adResponse: StandaloneAd<*>) : InterstitialAdPresenter {

    override suspend fun playInterstitialAd(activity: Activity): Boolean =
        suspendCancellableCoroutine { continuation ->
            val standaloneInterstitialAdLiveData = StandaloneInterstitialSequenceLiveData.getInstance(Unit)
            // setValue must run on the main thread, and it stores the request before navigation.
            standaloneInterstitialAdLiveData.value = StandaloneInterstitialAd(UUID.randomUUID().toString(), adResponse, continuation)

            if (!FeedAdStandaloneInterstitialActivity.isCreated) {
                val intent = Intent(activity, FeedAdStandaloneInterstitialActivity::class.java)
                activity.navigate(IntentNavigationTarget(intent))
            }

            // postValue is used because a cancellation handler may run on any thread; null
            // withdraws the pending request.
            continuation.invokeOnCancellation { standaloneInterstitialAdLiveData.postValue(null) }
        }
}
