/*
 * Works out the paywall test mode state from a stored expiry timestamp, the app config, the active
 * in-app plans and a debug override. getLocalTestModeState classifies the stored expiry against
 * the current time. getTestModeData joins the config, local, plan and session live data in one
 * MediatorLiveData. Whenever any source emits, the nested reduce recomputes the value. The value
 * stays null until the config has one.
 */
package de.cyreno.android.common.paywall

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager
import de.cyreno.android.api.models.AppConfig
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.android.common.helper.live_data.SessionLiveData
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.iap.v3.flow.IapActivePlans
import de.cyreno.liveevents.R

@JvmField
val TESTMODE_SESSION = SessionLiveData()

fun getLocalTestModeState(context: Context): TestModeState {
    val pref = PreferenceManager.getDefaultSharedPreferences(context)
    // A missing key reads as 0, which means test mode was never started.
    val expires = pref.getLong("testmode", 0)
    val now = System.currentTimeMillis()

    return when {
        expires == 0L -> TestModeState(TestModeLifecycleState.AVAILABLE, 0)
        // An expiry equal to now falls through to EXPIRED.
        expires > now -> TestModeState(TestModeLifecycleState.ACTIVE, expires)
        else -> TestModeState(TestModeLifecycleState.EXPIRED, expires)
    }
}

fun Context.getTestModeData(): MediatorLiveData<TestModeState> {
    val localData = LocalTestModeData(this)
    val configData = AppSettings.getInstance(this).configData
    val iapData = IapDataManager.getInstance(this).activePlans.data
    val debugOverride = DebugOverrideUtil.getInstance(this)

    // Test mode is unavailable when neither the config nor the debug override enables it,
    // or when an active plan already disables normal ads.
    fun reduce(config: AppConfig?, localData: TestModeState?, iapData: Collection<IapActivePlans.ActivePlan>?): TestModeState? {
        if (config == null)
            return null

        when {
            // The debug override enables test mode only when debug is on and the override
            // preference is true.
            !config.paywallTestmodeEnabled && !(debugOverride.debug && PreferenceManager.getDefaultSharedPreferences(debugOverride.context)
                    .getBoolean(debugOverride.context.getString(R.string.prefTestModeOverride), false)) -> return TestModeState(TestModeLifecycleState.UNAVAILABLE, 0)
            // If any active plan disables normal ads, test mode is unavailable. A null or empty
            // plan collection gives null, which is not true, so it blocks nothing.
            iapData?.asSequence()?.map { it.plan.isDisableNormalAds }?.reduceOrNull { acc, disabled -> acc or disabled } == true -> return TestModeState(TestModeLifecycleState.UNAVAILABLE, 0)
        }

        return localData
    }

    return MediatorLiveData<TestModeState>().apply {
        addSource(configData) { value = reduce(it, localData.value, iapData.value) }
        addSource(localData) { value = reduce(configData.value, it, iapData.value) }
        addSource(iapData) { value = reduce(configData.value, localData.value, it) }
        // The session source passes no data of its own and only forces a recompute from the
        // current values of the other sources.
        addSource(TESTMODE_SESSION) { value = reduce(configData.value, localData.value, iapData.value) }
    }
}
