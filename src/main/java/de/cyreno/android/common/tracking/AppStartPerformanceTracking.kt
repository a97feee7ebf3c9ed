package de.cyreno.android.common.tracking

import android.content.Context

import androidx.annotation.StringRes

import de.cyreno.android.common.iap.v3.IapDataManager
import de.tv.android.tracking.TrackingEvent
import de.tv.android.tracking.event

/**
 * Events that mark the steps of the app start.
 */
object AppStartPerformanceTracking {

    /**
     * Builds the step's event with the parameter "ad_free", true while an active plan switches the
     * normal ads off; plans not loaded yet count as none.
     */
    @JvmStatic
    fun createEventWithParameters(context: Context, @StringRes eventType: Int): TrackingEvent {
        val isAdFree = IapDataManager.getInstance(context).activePlans.data.value?.any { it.plan.isDisableNormalAds } == true
        // The flag is read once per event, so a plan bought later changes only later events.
        return event(context, eventType, AdFreeParameterLambda(isAdFree))
    }
}
