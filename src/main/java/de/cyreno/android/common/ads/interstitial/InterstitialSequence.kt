/*
 * Plays up to a requested number of interstitial ads back to back for one placement. playAds loads
 * the placement's ad tags and builds a CFTagMediator whose loader callback goes through the shared
 * SequenceLoaderFactory. playAd then takes presenters from the mediator, one recursive step per
 * presenter, until the count is met or none is left. The factory's currentLoader carries over
 * between callbacks and is destroyed and cleared once the sequence ends.
 */
package de.cyreno.android.common.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.feedad.FeedAdStandaloneInterstitialAdSequencePresenterLoader
import de.cyreno.android.common.ads.tagNetworkValidation
import de.cyreno.android.common.ads.tagProbabilityValidation
import de.cyreno.android.common.app.BaseActivity
import de.tv.android.ads.CFTagMediator
import de.tv.android.ads.interstitial.InterstitialAdPresenter
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoaderFactory
import de.tv.android.data.ads.data.AdTagPartition
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules

import kotlinx.coroutines.flow.first

class InterstitialSequence(context: BaseActivity, private val placementId: String) {
    private val context: Context = context
    /**
     * Maps a tag to a loader class and a supplier. The class is the key playAds uses to decide
     * reuse, and null means no loader exists for that tag.
     */
    private val sequenceLoaderFactory = SequenceLoaderFactory(context) { ctx: Context, adTag: AdTag ->
        if (adTag.sdk == "feedad") {
            FeedAdStandaloneInterstitialAdSequencePresenterLoader::class to {
                FeedAdStandaloneInterstitialAdSequencePresenterLoader(ctx)
            }
        } else {
            val loader = InterstitialAdPresenterLoaderFactory.createInterstitialAdPresenterLoader(ctx, adTag)
            if (loader != null) {
                SequenceLoaderWrapper::class to { SequenceLoaderWrapper(loader) }
            } else {
                null
            }
        }
    }

    /**
     * Only a successful play raises playedCount, so a failed presenter costs another request
     * rather than a slot. For example, with adCount 3 and plays true, false, true, true, the call
     * returns 3 after four presenters, or earlier if the mediator runs dry.
     */
    private suspend fun playAd(
        mediator: CFTagMediator<InterstitialAdPresenter, InterstitialSequenceAdPresenterLoader>,
        activity: Activity, playedCount: Int, adCount: Int, adShown: Boolean, onAdPlayed: ((Int) -> Unit)?,
    ): Int {
        if (playedCount == adCount) {
            Log.d(TAG, "completed all $adCount ads for ${activity.javaClass.simpleName}")
            return playedCount
        }

        // The previous play's outcome goes in as adShown.
        val presenter = mediator.getNextPresenter(adShown, mediator.currentAdTag, false)

        if (presenter == null) {
            Log.d(TAG, "no more than $playedCount ads available for ${activity.javaClass.simpleName}")
            return playedCount
        }

        val simpleName = activity.javaClass.simpleName
        Log.d(TAG, "playing ad ${playedCount + 1} of $adCount for $simpleName")
        // Receives the zero-based index of the ad about to play, before the outcome is known.
        onAdPlayed?.invoke(playedCount)
        val wasPlayed = presenter.playInterstitialAd(activity)
        return playAd(mediator, activity, if (wasPlayed) playedCount + 1 else playedCount, adCount, wasPlayed, onAdPlayed)
    }

    /**
     * Plays some ads in sequence using the provided [activity].
     * @return The number of ads that were successfully played.
     */
    suspend fun playAds(activity: AppCompatActivity, adCount: Int, onAdPlayed: ((Int) -> Unit)?): Int {
        // The first emission of the flow is read, and an absent result becomes null, which ends
        // the call with 0.
        val items = (context.getModules().getRepositories() as RepositoriesImpl).adTags.getItems(AdTagPartition(placementId))
        val adTags = items.first().getOrNull()

        if (adTags.isNullOrEmpty()) {
            return 0
        }

        // Create a new mediator using the loaded ad tags.
        val mediator = CFTagMediator<InterstitialAdPresenter, InterstitialSequenceAdPresenterLoader>(
                adTags,
                {
                    sequenceLoaderFactory.loaderInfoFactory(sequenceLoaderFactory.context, it)?.let { (loaderClass, supplier) ->
                        sequenceLoaderFactory.currentLoader = sequenceLoaderFactory.currentLoader.let { instance ->
                            val sequenceLoader = if (instance != null && instance.supportsMultipleAds && instance::class == loaderClass) {
                                instance
                            } else {
                                // The new loader is built before the old one is destroyed, so
                                // currentLoader holds one loader at a time.
                                val loader = supplier()
                                instance?.destroy()
                                loader
                            }
                            sequenceLoader ?: supplier()
                        }
                        sequenceLoaderFactory.currentLoader!!
                    }
                },
                tagValidations = listOf(::tagProbabilityValidation, { tagNetworkValidation(context, it) })
        )

        Log.d(TAG, "${activity.javaClass.simpleName} is requesting to play $adCount ads")
        val adCountDifference = playAd(mediator, activity, playedCount = 0, adCount, adShown = false, onAdPlayed)

        // Cleanup after the sequence has been played.
        sequenceLoaderFactory.run {
            // Releases whatever loader the last tag left. Clearing the field makes the next
            // playAds call start without a held loader.
            currentLoader?.destroy()
            currentLoader = null
        }

        return adCountDifference
    }

    companion object {
        private const val TAG = "InterstitialSequence"
    }
}
