/*
 * Holds the tag-to-loader callback and the loader in use, shared across one ad sequence.
 */
package de.cyreno.android.common.ads.interstitial

import android.content.Context

import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.app.BaseActivity
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoader

import kotlin.reflect.KClass

typealias LoaderInfoFactoryType =
            (Context, AdTag) -> Pair<KClass<out InterstitialAdPresenterLoader>, () -> InterstitialSequenceAdPresenterLoader>?

class SequenceLoaderFactory(context: BaseActivity, val loaderInfoFactory: LoaderInfoFactoryType) {
    val context: Context = context
    // Reused or replaced per tag by InterstitialSequence, then cleared after the sequence.
    var currentLoader: InterstitialSequenceAdPresenterLoader? = null
}
