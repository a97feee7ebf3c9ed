/*
 * Turns ads off while the paywall test mode is active. The app's test mode data is observed for
 * the whole process and reduced to a single flag. Each time that flag changes, the registered
 * AdConfig is told that every ad type changed.
 */
package de.cyreno.android.common.ads.config

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.paywall.TestModeLifecycleState
import de.cyreno.android.common.paywall.getTestModeData

class TestModeModifier(context: BaseApplication) : AdConfigModifier {

    private var testModeActive: Boolean = false
    private var onConfigChangedListener: AdConfig? = null

    init {
        context.getTestModeData()
            .map { testModeData ->
                testModeData.lifecycleState == TestModeLifecycleState.ACTIVE
            }
            .distinctUntilChanged()
            .observe(ProcessLifecycleOwner.get()) {
                // distinctUntilChanged means this runs only when the flag actually flips. Until a
                // listener is set, the new value is only stored.
                testModeActive = it

                // Notify a config change for all ad types so the new test mode state is applied
                onConfigChangedListener?.onConfigChanged(AdType.values().toSet())
            }
    }

    override fun isEnabled(type: AdType) =
        !testModeActive

    override fun setOnConfigChangedListener(onConfigChangedListener: AdConfig?) {
        this.onConfigChangedListener = onConfigChangedListener
    }

    override fun notifyAdView(): Boolean =
        false
}
