/*
 * Wraps a purchase ad and its plan as an in-house ad. Clicking opens the purchase info sheet for
 * that plan. The view factory inflates a data-bound layout that reads its content from this
 * object, and the optional channel list is passed along with it.
 */
package de.cyreno.android.common.iap.ui.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.IapAd
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.IapPlanInHouseAdBinding
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity
import de.cyreno.android.common.in_house_ads.InHouseAd
import de.cyreno.liveevents.R

class IapInHouseAd internal constructor(
    val iapAd: IapAd,
    val iapPlan: IapPlan,
    val channels: LiveData<List<Channel>>?,
) : InHouseAd {

    override val id = R.id.in_house_ad_iap_ad

    override val priority = 0

    override val positionOverride: Int? = null

    override fun onClick(context: Context) {
        // Only the plan id is passed to identify what the sheet shows, and the second argument is
        // null.
        val intent = IAPInfoSheetActivity.createIntent(context, null, iapPlan.id)
        context.navigate(IntentNavigationTarget(intent))
    }

    /**
     * The binding is inflated without attaching it to the parent, so the caller stays responsible
     * for adding the returned root view.
     */
    override fun viewFactory(parent: ViewGroup, lifecycleOwner: LifecycleOwner): View =
        IapPlanInHouseAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding ->
                binding.lifecycleOwner = lifecycleOwner
                // The layout binds to this whole object, and the lifecycle owner lets bound
                // LiveData such as channels refresh the view.
                binding.ad = this
            }
            .root
}
