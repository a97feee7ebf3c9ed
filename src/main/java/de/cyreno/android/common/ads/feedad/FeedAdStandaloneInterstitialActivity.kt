/*
 * Shows standalone interstitial ads full screen, one at a time, from the shared sequence LiveData.
 * Each new ad replaces the previous view, and the replaced ad's waiting coroutine is resumed with
 * false; a null value finishes the activity. AdEventAdapter resumes the coroutine at most once:
 * with true when the ad is skipped or completes, with false on an error, on replacement, or when
 * the finishing activity is destroyed. isCreated is true from the end of onCreate until onDestroy.
 */
package de.cyreno.android.common.ads.feedad

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout

import com.zalnenor.android.FeedAdError
import com.zalnenor.android.StandaloneAdPlaybackListener

import de.cyreno.android.common.app.BaseActivity
import de.cyreno.liveevents.R

import kotlin.coroutines.Continuation

class FeedAdStandaloneInterstitialActivity : BaseActivity() {

    companion object {
        var isCreated = false
    }

    private val adData = StandaloneInterstitialSequenceLiveData.getInstance(Unit)
    private lateinit var root: FrameLayout

    var currentAd: AdEventAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feed_ad_standalone_interstitial)

        root = findViewById<FrameLayout>(R.id.root)!!

        adData.observe(this) { ad ->
            Log.d("FASAInterstitialAct", "onAdDataUpdated() called with: ad = $ad")
            if (ad == null) {
                finish()
            } else {
                currentAd?.let {
                    val id = it.id
                    // LiveData can deliver the same value again, for example to a new observer.
                    // Rebuilding the view here would resume the shown ad's continuation with
                    // false.
                    if (ad.id == id) {
                        Log.d("FASAInterstitialAct", "onAdDataUpdated: received update with the same ad")
                        return@observe
                    }
                }
                root.removeAllViews()
                // The old ad's suspended caller is released with false before its view and adapter
                // are dropped.
                currentAd?.doContinue(false)
                currentAd = null
                val eventAdapter = AdEventAdapter(ad.id, ad.continuation)
                currentAd = eventAdapter
                val adView = ad.adViewFactory.createStandaloneAdView(this@FeedAdStandaloneInterstitialActivity, eventAdapter)
                adView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
                root.addView(adView)
            }
        }

        isCreated = true
    }

    override fun onDestroy() {
        super.onDestroy()

        // This only happens when finishing. A recreated instance receives the latest ad again and
        // takes over the same continuation.
        if (isFinishing) {
            currentAd?.doContinue(false)
        }

        isCreated = false
    }

    class AdEventAdapter(val id: String, val continuation: Continuation<Boolean>) : StandaloneAdPlaybackListener {

        /**
         * Guards against a second resume, because resuming a continuation twice throws.
         */
        private var isContinued = false

        fun doContinue(result: Boolean) {
            if (!isContinued) {
                continuation.resumeWith(Result.success(result))
                isContinued = true
            }
        }

        override fun onOpened() {
        }

        override fun onSkipped() {
            Log.d("FASAInterstitialAct", "onSkipped() called")
            doContinue(true)
        }

        override fun onPlacementComplete() {
            Log.d("FASAInterstitialAct", "onPlacementComplete() called")
            doContinue(true)
        }

        override fun onError(error: FeedAdError) {
            Log.d("FASAInterstitialAct", "onError() called with: p0 = $error")
            doContinue(false)
        }
    }
}
