@file:JvmName("FeedadKt")

package de.tv.android.ads.feedad

import android.content.Context
import com.zalnenor.android.FeedAd
import de.cyreno.liveevents.R

/**
 * Process-wide flag with no synchronisation, so calls are expected from a single thread.
 */
internal var didInitFeedAd = false

// initialises the FeedAd SDK only on the first call
internal fun initFeedAd(context: Context) {
    if (!didInitFeedAd) {
        // The client token comes from resources; the last argument is passed as false.
        FeedAd.init(context, context.getString(R.string.feed_ad_client_token), false)
        didInitFeedAd = true
    }
}
