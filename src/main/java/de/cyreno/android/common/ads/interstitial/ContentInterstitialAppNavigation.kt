/*
 * Puts a content interstitial ad in front of navigations that go from an Activity to an intent
 * target with a component, then hands the navigation on to the wrapped CommonAppNavigation. The
 * screen id is taken from the target component's short class name and passed with the Activity to
 * the shared ContentInterstitialAdLoader. Any other navigation, and both factory-style methods, go
 * straight to the wrapped navigation. A flag blocks further navigations while an ad coroutine is
 * running.
 */
package de.cyreno.android.common.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import de.cyreno.android.common.app.AppNavigation
import de.cyreno.android.common.app.CommonAppNavigation
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.NavigationTarget
import de.cyreno.android.common.ui.activities.RedirectActivityInfo
import de.tv.android.tracking.cleanUpScreenId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ContentInterstitialAppNavigation(context: Context, private val next: CommonAppNavigation) : AppNavigation {

    private val contentInterstitialAdLoader = ContentInterstitialAdLoader.getInstance(context)
    private val coroutineScope = MainScope()

    /**
     * True from launching the ad coroutine until just before the delayed navigation runs; calls to
     * navigate in that window are dropped, not queued.
     */
    private var navigating = false

    override fun navigate(from: Context, to: NavigationTarget) {
        if (navigating) return

        val target = to as? IntentNavigationTarget
        val activity = from as? Activity
        // Null when the target is not an IntentNavigationTarget, or its intent has no component;
        // either case takes the plain navigation branch below.
        val screenId = target?.intent?.component?.shortClassName?.let { cleanUpScreenId(it) }

        if (activity != null && screenId != null) {
            Log.d("ContentInterstitialNav", "navigating to $screenId with a content interstitial")
            navigating = true
            // The flag is cleared only after playAd returns, and the original navigation is then
            // run with the same from and to.
            coroutineScope.launch {
                contentInterstitialAdLoader.playAd(activity, screenId)
                navigating = false
                next.navigate(from, to)
            }
        } else
            next.navigate(from, to)
    }

    override fun createMenuNavigationTarget(from: Context, menuId: Long) = next.createMenuNavigationTarget(from, menuId)
    override fun getAppStartRedirectActivityClass(extras: Bundle, redirectActivityId: String): RedirectActivityInfo? = next.getAppStartRedirectActivityClass(extras, redirectActivityId)
}
