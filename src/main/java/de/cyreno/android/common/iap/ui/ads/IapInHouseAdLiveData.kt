/*
 * Merges purchase ads and plans from the data manager into one in-house ad that observers receive.
 * Whenever either source emits, reduce runs with the latest values of both and does nothing while
 * either is null. It then pairs the first ad with the plan whose id matches its planId. An ad
 * whose uiMode is "channels" also gets LiveData of the paid channels included in that plan.
 */
package de.cyreno.android.common.iap.ui.ads

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import de.cyreno.android.api.models.IapAd
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.livetv.data.LiveTvChannels
import de.cyreno.android.common.livetv.data.LiveTvData

class IapInHouseAdLiveData(context: Context) : MediatorLiveData<IapInHouseAd>() {

    val iapDataManager = IapDataManager.getInstance(context)
    val liveTvData = LiveTvData.getInstance(context)

    init {
        // Each callback reads the other source's current value, so an update on either side
        // recombines both.
        addSource(iapDataManager.iapAds.data) { reduce(iapAds = it, plans = iapDataManager.allPlans.data.value) }
        addSource(iapDataManager.allPlans.data) { reduce(iapAds = iapDataManager.iapAds.data.value, plans = it) }
    }

    private fun reduce(iapAds: Collection<IapAd>?, plans: Collection<IapPlan>?) {
        if (iapAds != null && plans != null) {
            // For example, ads [A(planId=7)] with plans [P5, P7] give A paired with P7. An empty
            // ad list or an ad with no matching plan sets the value to null.
            value = iapAds.firstOrNull().let { ad ->
                ad?.let { adSafe: IapAd ->
                    plans.firstOrNull { it.id == adSafe.planId }?.let { plan: IapPlan ->
                        adSafe to plan
                    }
                }
            }?.let { (ad, plan) ->
                when (ad.uiMode) {
                    "channels" -> IapInHouseAd(
                        iapAd = ad,
                        iapPlan = plan,
                        channels = liveTvData.liveTvChannels.data.map { channels: Collection<LiveTvChannels.LiveTvChannel>? ->
                            // Non-free channels that are part of the advertised plan
                            channels
                                .orEmpty()
                                .asSequence()
                                .filter { !it.permission.freetier }
                                .filter { it.channel.id in plan.channelsIncluded }
                                .map { it.channel }
                                .toList()
                        }
                    )
                    else -> IapInHouseAd(ad, plan, null)
                }
            }
        }
    }
}
