/*
 * Plays pre-roll interstitials before live TV starts and keeps an ad-free session so later channel
 * switches use the switch ad counts. playAdsForChannel picks the start or switch counts from
 * isSessionRunning. It skips ads when pre-rolls are disabled or none are requested, and may wait
 * on a consent dialog when the permission has a free-tier paywall. It then plays ads through
 * interstitialSequence. Too few ads ends the session via onNoFillListener; otherwise a session
 * starts, and a timed one later clears itself and fires onSessionExpiredListener.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import de.cyreno.android.api.models.LiveStream
import de.cyreno.android.api.models.LiveTvPermission
import de.cyreno.android.common.ads.config.AdConfig
import de.cyreno.android.common.ads.config.AdType
import de.cyreno.android.common.ads.interstitial.InterstitialSequence
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.consent.CyrenoConsentData
import de.cyreno.liveevents.R
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.math.ceil
import kotlin.math.max

class LiveTvAdHandler(activity: BaseActivity) {
    private val activity: AppCompatActivity = activity
    val adConfig = AdConfig.getInstance()
    val interstitialSequence = InterstitialSequence(activity, activity.getString(R.string.ad_mediation_preroll))

    /**
     * True while an ad-free session runs; the ad-free, no-fill and expiry paths clear it, a
     * consent refusal does not.
     */
    var isSessionRunning = false
    /**
     * Set only when a timed session starts, and cancelled whenever the session is ended early.
     */
    private var currentSession: Job? = null

    var onNoFillListener: (() -> Unit)? = null
    var onNoConsentListener: (() -> Unit)? = null
    var onSessionExpiredListener: (() -> Unit)? = null

    suspend fun playAdsForChannel(stream: LiveStream, liveTvPermission: LiveTvPermission, onComplete: () -> Unit) {
        val prerollAdType = AdType.PRE_ROLL;
        // A running session makes this call a channel switch, so the switch counts apply instead
        // of the start counts.
        val numPrerollsRequested = if(isSessionRunning) stream.preRollsSwitch
        else stream.preRollsStart
        val numPrerollsRequired = if(isSessionRunning) stream.preRollsRequiredSwitch
        else stream.preRollsRequiredStart
        // check if user is an ad free user
        if(!adConfig.isEnabled(prerollAdType) || numPrerollsRequested == 0) {
            Log.d("LiveTvAdHandler", "playAdsForChannel: user is ads free")
            // Ending the session here makes the next call use the start counts again.
            currentSession?.cancel()
            isSessionRunning = false
            onComplete()
            return
        }

        if (liveTvPermission.freetierPaywall) {
            if (CyrenoConsentData.getInstance(activity).liveTvConsentType.data.value?.consent?.isPass != true) {
                // Suspends until LiveTvConsentDialog resumes the stored continuation with the
                // user's Boolean choice.
                val popupConsent = suspendCancellableCoroutine<Boolean> {
                    LiveTvConsentDialog().also { dialog ->
                        dialog.continuation = it
                        dialog.show(activity.supportFragmentManager, "LiveTvConsentDialog")
                    }
                }

                // A refusal returns without calling onComplete and without changing the session
                // state.
                if (!popupConsent) {
                    onNoConsentListener?.invoke()
                    return
                }
            }
        }

        // Share of requested ads actually played, which scales the timed session; it stays 1 when
        // all or none were played.
        var minSessionFract = 1f

        // start ads only if the tv is supposed to play any
        if (numPrerollsRequested > 0) {
            Log.d("LiveTvAdHandler", "playAdsForChannel: trying to play between $numPrerollsRequired and $numPrerollsRequested ads")
            // play ads
            val prerollsPlayed = interstitialSequence.playAds(activity, numPrerollsRequested, onAdPlayed = {
                Toast.makeText(activity, activity.getString(R.string.ad_interstitial_sequence_progress, it.toInt() + 1, numPrerollsRequested), Toast.LENGTH_LONG).show()
            })

            Log.d("LiveTvAdHandler", "playAdsForChannel: did play $prerollsPlayed ads")

            // Sent before the required check, so runs that end as no fill are tracked too.
            activity.getModules().tracking.sendEvent(event(activity, R.string.tracking_livetv_prerolls) {
                params = mapOf(
                        "is_channel_switch" to isSessionRunning.toString(),
                        "prerolls_requested" to numPrerollsRequested.toString(),
                        "prerolls_played" to prerollsPlayed.toString(),
                        "prerolls_required" to numPrerollsRequired.toString()
                )
            })

            // Example: required 2 and played 1 ends the session and reports no fill, and
            // onComplete is not called.
            if (prerollsPlayed < numPrerollsRequired) {
                currentSession?.cancel()
                isSessionRunning = false
                Log.d("LiveTvAdHandler", "onNoFill() called")
                onNoFillListener?.invoke()
                return
            }

            // Example: 3 of 4 played gives 0.75, so a 60-minute maximum becomes ceil(45) = 45
            // minutes unless minSessionLength is larger.
            if (prerollsPlayed < numPrerollsRequested) {
                minSessionFract = prerollsPlayed.toFloat() / numPrerollsRequested
            }

            adConfig.notifyAdView()
        }


        // A running session keeps its first expiry timer, so a channel switch does not restart it.
        if (!isSessionRunning) {
            // A maxSessionLength of 0 sets no timer, so the session ends only through the ad-free
            // or no-fill paths.
            if(stream.maxSessionLength == 0) {
                Log.d("LiveTvAdHandler", "startSession: starting indefinitely livetv session")
                isSessionRunning = true
            } else {
                isSessionRunning = true
                // launchWhenCreated ties the timer to the activity's lifecycle, so it is cancelled
                // when the activity is destroyed.
                currentSession =
                        activity.lifecycleScope.launchWhenCreated {
                            // the longer of the minimum session and the played share of the maximum session, in ms
                            val sessionExpireDuration =
                                    max(stream.minSessionLength, ceil(minSessionFract * stream.maxSessionLength).toInt()) * 60 * 1000
                            Log.d("LiveTvAdHandler", "starting ad free session of $sessionExpireDuration ms")
                            // Example: minSessionLength 30, maxSessionLength 120 and fraction 0.5
                            // give max(30, 60) = 60 minutes, a 3,600,000 ms delay.
                            delay(sessionExpireDuration.toLong())
                            Log.d("LiveTvAdHandler", "onSessionExpired() called")
                            // The flag is cleared before the listener runs, so a replay started
                            // from it uses the start counts.
                            isSessionRunning = false
                            onSessionExpiredListener?.invoke()
                        }
            }
        }

        // Reached only when no ads were requested or enough of them played, with a session
        // running.
        onComplete()
    }

}
