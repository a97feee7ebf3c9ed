/*
 * Publishes a test mode in-house ad while the observed test mode state is active and null
 * otherwise, so the ad comes and goes with test mode.
 */
package de.cyreno.android.common.paywall

import android.content.Context
import androidx.lifecycle.MediatorLiveData

class TestModeInHouseAdLiveData(context: Context) : MediatorLiveData<TestModeInHouseAd>() {
    init {
        val testModeStateLiveData = context.getTestModeData()
        addSource(testModeStateLiveData) {
            value = if (it?.lifecycleState == TestModeLifecycleState.ACTIVE)
                TestModeInHouseAd(it)
            else null
        }
    }
}
