/*
 * Shows a mediated banner ad slot that loads ads for its mediation id whenever ads are enabled.
 * The id comes from the XML attribute or the mediationId setter, and the enabled state comes from
 * a deduplicated adsEnabled LiveData that the view observes while it is attached. Each load
 * cancels the previous mediationJob and then starts a coroutine in the host's lifecycleScope. That
 * coroutine fetches the ad tags, filters and validates them, and passes them to a
 * BannerAdMediator.
 */
package de.cyreno.android.common.ads.mobile.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.R
import de.cyreno.android.common.ads.config.AdsEnabledLiveData
import de.cyreno.android.common.ads.defaultValidations
import de.cyreno.android.common.ads.mobile.debug.DebugAdPresenterLoaderFactory
import de.cyreno.android.common.ads.mobile.debug.debugFilterDisabledNetworks
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecorationPresenterLoaderFactory
import de.tv.android.ads.banner.BannerAdMediator
import de.tv.android.ads.banner.BannerAdPresenterLoaderFactory
import de.tv.android.ads.banner.LoaderFactory
import de.tv.android.ads.banner.loadNextAd
import de.tv.android.data.ads.data.AdTagPartition
import de.tv.android.data.repositories
import de.tv.module_locator.modules
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class AdMediationLayout @JvmOverloads @SuppressLint("SetTextI18n") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val adsEnabled = AdsEnabledLiveData()

    /**
     * Repeated true values are dropped here, so re-emitting the same state does not restart
     * loading.
     */
    private val distinctAdsEnabled = adsEnabled.distinctUntilChanged()

    var mediationId: String? = null
        set(value) {
            // Reassigning the same id is ignored. A new non-null id loads only when ads are
            // currently enabled.
            if (field == value) return
            field = value
            if (value != null && this.adsEnabled.value == true) loadAds()
        }

    /**
     * Created lazily on first load. The decoration layer asks getBannerDecoration for each tag,
     * and the debug factory wraps the whole chain.
     */
    private val bannerAdPresenterLoaderFactory: LoaderFactory by lazy {
        DebugAdPresenterLoaderFactory(
            context,
            BannerAdDecorationPresenterLoaderFactory(BannerAdPresenterLoaderFactory(), ::getBannerDecoration)
        )
    }

    /**
     * Read each time getBannerDecoration runs, so the decoration is looked up when a tag is
     * decorated rather than captured when the factory is built.
     */
    var videoBannerDecoration: BannerAdDecoration? = null

    /**
     * Job for loading self managed banner ad mediations
     */
    private var mediationJob: Job? = null

    private val adsEnabledObserver = Observer<Boolean> { enabled ->
        Log.d(TAG, "onAdsEnabledChanged() called with: adsEnabled = $enabled")
        // Disabling ads only cancels the running job and leaves any views already added in place.
        if (enabled) loadAds()
        else mediationJob?.cancel()
    }

    init {
        // Reads index 0 of the AdMediationLayout styleable and recycles the array before
        // returning. Because this goes through the setter, it may already start a load.
        mediationId = attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.AdMediationLayout, defStyleAttr, defStyleRes)
            val id = array.getString(0)
            array.recycle()
            id
        }

        // In the layout editor, a labelled placeholder is shown instead of loading anything.
        if (isInEditMode) {
            addView(TextView(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17f)
                text = "Banner Placement"
            })
            setBackgroundResource(android.R.color.white)
        } else {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            orientation = VERTICAL
            clipToPadding = false
            clipChildren = false

            // When the context is not a LifecycleOwner, nothing is observed and loadAds does
            // nothing.
            getLifecycleOwner()?.let { owner ->

                distinctAdsEnabled.observe(owner, adsEnabledObserver)
            }

            // Covers the enabled state present at construction. Since loadAds cancels the previous
            // job, overlapping calls leave only the newest job running.
            if (mediationId != null && adsEnabled.value == true) {
                loadAds()
            }
        }
    }

    /**
     * Only the context itself is checked, so a wrapper around an activity yields null.
     */
    private fun getLifecycleOwner() = context.takeIf { it is LifecycleOwner }?.let { it as LifecycleOwner }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again after a detach removed the observer. LiveData accepts a repeated observe
        // with the same owner and observer.
        if (!isInEditMode) getLifecycleOwner()?.let { distinctAdsEnabled.observe(it, adsEnabledObserver) }
    }

    override fun onDetachedFromWindow() {
        distinctAdsEnabled.removeObserver(adsEnabledObserver)
        mediationJob?.cancel()
        super.onDetachedFromWindow()
    }

    /** Decorates video banners only. */
    private fun getBannerDecoration(tag: AdTag): BannerAdDecoration? =
        if (tag.adType == "video") videoBannerDecoration else null

    fun loadAds() {
        Log.d(TAG, "loadAds() called")
        mediationJob?.cancel()
        mediationId?.let { mediationId ->
            getLifecycleOwner()?.let { owner ->
                mediationJob = owner.lifecycleScope.launchWhenCreated {
                    val context = this@AdMediationLayout.context
                    val adTagsRepo = context.modules.repositories.adTags
                    // Skips failed results and suspends until the first successful list of tags
                    // arrives.
                    val adTags = adTagsRepo.getItems(AdTagPartition(mediationId))
                        .mapNotNull { it.getOrNull() }
                        .first()
                    val presenterLoaderFactory = bannerAdPresenterLoaderFactory
                    val validations = defaultValidations(context)
                    val filters = listOf(
                        { tag: AdTag -> debugFilterDisabledNetworks(context, tag) }
                    )

                    // The debug network filter comes first in the list, followed by the default
                    // validations.
                    BannerAdMediator(this@AdMediationLayout, adTags, presenterLoaderFactory, filters + validations)
                        .loadNextAd(false)

                    Log.d(TAG, "loadAds: job launched for ${context::class.java.simpleName}")
                }
            }
        }
    }

    companion object {
        private const val TAG = "AdMediationLayout"
    }
}
