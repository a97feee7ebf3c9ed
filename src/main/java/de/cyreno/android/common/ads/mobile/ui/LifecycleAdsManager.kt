/*
 * Keeps ads requested or removed in step with a lifecycle and an ad config. The lifecycle observer
 * forwards start, resume and stop to this manager. Start registers the delegate on the app event
 * bus and replays the stored enabled flag, resume re-reads the config for the delegate's scope,
 * and stop unregisters. A true flag leads to needsAds and a false one removes the adapter's ad
 * slots.
 */
package de.cyreno.android.common.ads.mobile.ui

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import de.cyreno.android.common.app.BaseApplication
import java8.util.Optional
import java8.util.function.Consumer
import java8.util.function.Supplier

open class LifecycleAdsManager : AdsManager(), AdConfigLifecycleDelegate.Callback {

    val lifecycleDelegate = AdConfigLifecycleDelegate()

    init {
        lifecycleDelegate.callback = this
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) { this@LifecycleAdsManager.onStart() }
            override fun onResume(owner: LifecycleOwner) { this@LifecycleAdsManager.onResume() }
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) { this@LifecycleAdsManager.onStop() }
            override fun onDestroy(owner: LifecycleOwner) {}
        })
    }

    final override fun needsAds() {
        if (!lifecycleDelegate.adsEnabled) return

        Log.d("AdsManager", "needsAds: ads requested")
        // Requests ads only when an interval supplier is set and gives a positive value, so a null
        // supplier or an interval of 0 does nothing.
        Optional.ofNullable(adIntervalSupplier)
                .map(Supplier<Int>::get)
                .filter { ad: Int -> ad > 0 }
                .ifPresentOrElse({ adIntervalSeconds: Int -> needsAds(adIntervalSeconds) }, Runnable {})
    }

    final override fun onAdConfigChanged(adsEnabled: Boolean) {
        if (adsEnabled) needsAds()
        else {
            Log.d("AdsManager", "removeAds() called")
            Optional.ofNullable(adsAdapter)
                    .ifPresent(Consumer<AdsAdapter> { obj: AdsAdapter -> obj.removeAdSlots() })
        }
    }


    fun onResume() {
        val adsEnabled = lifecycleDelegate.adConfig.isEnabled(lifecycleDelegate.adTypeScope)
        val oldState = lifecycleDelegate.adsEnabled
        // Only a changed flag reaches the callback, so repeated resumes with the same config
        // neither request nor remove ads again.
        if (oldState != adsEnabled) {
            lifecycleDelegate.adsEnabled = adsEnabled
            lifecycleDelegate.callback?.onAdConfigChanged(adsEnabled)
        }
    }

    fun onStart() {
        BaseApplication.EVENT_BUS.register(lifecycleDelegate)
        onAdConfigChanged(lifecycleDelegate.adsEnabled)
    }

    fun onStop() {
        BaseApplication.EVENT_BUS.unregister(lifecycleDelegate)
    }
}
