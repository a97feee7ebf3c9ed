/*
 * An in-house ad cell that shows while test mode runs and promotes ad-free plans. Its view binds
 * the price of the cheapest ad-free plan as live data, along with the test mode expiry. Tapping
 * the cell sends a tracking event and opens the upgrades screen.
 */
package de.cyreno.android.common.paywall

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.TestModeInHouseAdBinding
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.in_house_ads.InHouseAd
import de.cyreno.liveevents.R
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

class TestModeInHouseAd(
        private val testModeState: TestModeState): InHouseAd {

    override val id: Int = R.id.in_house_ad_test_mode

    override val priority: Int = 1000

    override val positionOverride: Int = 0

    override fun onClick(context: Context) {
        context.getModules().tracking.sendEvent(event("open_testmode_cell"))
        val intent = IapUpgradesActivity.createIntent(context, true)
        context.navigate(IntentNavigationTarget(intent))
    }

    /**
     * Store plans are read only with an Activity context. Among the plans that disable normal ads,
     * the product with the lowest decimal price supplies the formatted price. A missing plan map,
     * no matching plan or a non-Activity context all fall back to the ?,?? placeholder.
     */
    override fun viewFactory(parent: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        val priceTag = if (parent.context is Activity) {
            IapStoreDataManager.getInstance(parent.context)
                .purchasableProductPlans.map { purchasableProductPlans ->
                    purchasableProductPlans?.filterKeys(IapPlan::isDisableNormalAds)
                            ?.values?.flatten()?.minByOrNull { it.productInfo.getDecimalPrice(parent.context) }
                            ?.productInfo?.getFormattedPrice(parent.context) ?: "?,??"
                }
        } else MutableLiveData("?,??")

        val binding = TestModeInHouseAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lifecycle owner lets the binding observe the priceTag live data, so the shown price
        // updates when store plans change.
        binding.lifecycleOwner = lifecycleOwner
        binding.priceTag = priceTag
        binding.expiry = testModeState.expiry.toString()
        return binding.root
    }
}
