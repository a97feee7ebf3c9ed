package de.cyreno.android.common.ads.feedad

import androidx.lifecycle.MutableLiveData
import de.tv.android.util.Singleton

/**
 * Description: Uses a [StandaloneInterstitialAd] object as
 * signalling between presenter and presented [FeedAdStandaloneInterstitialActivity].
 */
internal class StandaloneInterstitialSequenceLiveData : MutableLiveData<StandaloneInterstitialAd>(null) {

    /**
     * One shared instance for the process, so the presenter and the activity observe the same
     * value; the Unit argument carries no data.
     */
    companion object : Singleton<StandaloneInterstitialSequenceLiveData, Unit>({ StandaloneInterstitialSequenceLiveData() })
}
