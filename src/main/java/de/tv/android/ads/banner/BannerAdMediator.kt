/*
 * Ties a banner container view to a `CFTagMediator` and exposes the banner's loading state as a
 * `StateFlow`. Each tag's loader is built from the container's context and size. The flow moves
 * between Idle, Loading and Presenting(presenter) while ads are fetched and shown.
 */
package de.tv.android.ads.banner

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.LinearLayout

import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.CFTagMediator

import kotlinx.coroutines.flow.MutableStateFlow

class BannerAdMediator(
        adContainer: LinearLayout,
        adTags: List<AdTag>,
        loaderFactory: LoaderFactory,
        tagValidations: List<(adTag: AdTag) -> Boolean>) {

    val adContainer: ViewGroup = adContainer
    val loaderFactory = loaderFactory
    /**
     * Size is read when each loader is created, not at construction. Pixels become dp by dividing
     * by the screen density: 720 px at density 2.0 gives 360.
     */
    val mediator: CFTagMediator<BannerAdPresenter, BannerAdPresenterLoader> = CFTagMediator<BannerAdPresenter, BannerAdPresenterLoader>(
        adTags,
        { adTag: AdTag ->
            loaderFactory.createLoader(
                adContainer.context,
                adTag,
                (adContainer.measuredWidth / Resources.getSystem().displayMetrics.density).toInt(),
                (adContainer.measuredHeight / Resources.getSystem().displayMetrics.density).toInt()
            )
        },
        tagValidations
    )

    /**
     * Starts Idle; the state is written by `loadNextAd`.
     */
    val internalAdStateFlow = MutableStateFlow<AdState>(AdState.Idle)

    sealed class AdState {
        object Idle: AdState()
        object Loading: AdState()
        data class Presenting(val adPresenter: BannerAdPresenter): AdState()
    }
}
