package de.cyreno.android.common.ads.config

import androidx.lifecycle.LiveData

import de.cyreno.android.common.app.BaseApplication

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdsEnabledLiveData(val adType: AdType = AdType.BANNER) : LiveData<Boolean>(false) {

    private val adConfig: AdConfig = AdConfig.getInstance()

    init {
        // Set before any observer attaches, so the first observer gets the current state instead
        // of the false default.
        value = adConfig.isEnabled(adType)
    }

    override fun onActive() {
        super.onActive()

        // Config changes are only received while the LiveData has observers; the state is
        // re-read here so a change while inactive is picked up on reactivation.
        value = adConfig.isEnabled(adType)
        BaseApplication.EVENT_BUS.register(this)
    }

    override fun onInactive() {
        super.onInactive()

        BaseApplication.EVENT_BUS.unregister(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdConfigChanged(event: AdConfigChangedEvent) {
        // Events for other ad types are ignored so observers are not woken needlessly.
        if (event.adType == adType) {
            value = adConfig.isEnabled(adType)
        }
    }
}
