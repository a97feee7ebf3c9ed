package de.cyreno.android.common.livetv.ui.livetv_player

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.cyreno.android.common.databinding.LiveTvAdFreeSessionEndBinding
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.IapUtil
import de.cyreno.liveevents.R

/**
 * Shown when the ad-free session has ended or too few ads could be played: continue with ads,
 * upgrade, or close. The choice goes to the callback once the sheet is dismissed.
 */
class LiveTvAdBreakDialog : BottomSheetDialogFragment() {

	enum class UserAction {
		CONTINUE_WITH_ADS,
		UPGRADE,
		CLOSE
	}

	var callback: ((UserAction) -> Any?)? = null

	// Dismissing the sheet without a button counts as closing it.
	var userAction = UserAction.CLOSE

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		val binding = DataBindingUtil.inflate<LiveTvAdFreeSessionEndBinding>(layoutInflater, R.layout.live_tv_ad_free_session_end, null, false)
		// Lets the LiveData bound below update the views while the sheet lives.
		binding.lifecycleOwner = this
		binding.setOnContinueWithAdsClicked(LiveTvAdBreakDialogClickListener(this))
		binding.setOnContinueWithPurchaseClicked {
			userAction = UserAction.UPGRADE
			dismiss()
		}
		binding.setOnCloseClicked {
			userAction = UserAction.CLOSE
			dismiss()
		}

		// the upgrade offered is the plan of all channels, at the cheapest monthly cost of its products
		val upgrade = IapStoreDataManager.getInstance(requireActivity()).purchasableProductPlans
			.map { purchasableSkus ->
				purchasableSkus?.entries
					?.firstOrNull { it.key.id == "pro_universe" }
					?.let { entry ->
						Pair(entry.key, entry.value.map {
							// The lowest monthly cost among the plan's products, or null if it has
							// none. Without a "pro_universe" entry the whole pair is null, and
							// name and price are bound as null.
							IapUtil.getCostPerMonth(requireActivity(), it.product, it.productInfo)
						}.minOrNull())
					}
			}
		binding.setUpgradeName(upgrade.map { pair -> pair?.let { LiveTvAdBreakDialogPairPlanName(it) } })
		binding.setUpgradePrice(upgrade.map { pair -> pair?.let { LiveTvAdBreakDialogPairSecond(it) } })

		dialog.setContentView(binding.root)
		// expanded or dismissed, never collapsed
		dialog.behavior.skipCollapsed = true
		// With peek height zero and collapsing skipped, the sheet opens fully.
		dialog.behavior.peekHeight = 0
		dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Runs on every dismissal, also on swipe or back, after the dialog itself is closed. It
		// passes the last chosen action, or CLOSE if no button was pressed.
		callback?.invoke(userAction)
	}
}
