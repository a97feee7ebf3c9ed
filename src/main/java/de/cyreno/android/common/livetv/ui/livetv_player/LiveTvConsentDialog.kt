/*
 * Shows a bottom sheet that asks the user either to accept ad tracking consent or to buy an
 * upgrade before watching live TV. The data-bound layout is wired to loading and error LiveData
 * and to an upgrade price taken from the store's product plans. The dialog watches the live TV
 * consent data and closes itself once consent passes. onDismiss then reports the result through
 * the continuation. The ads button runs the consent UI in the lifecycle scope and turns any
 * failure into an error message.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.consent.CFConsent
import de.cyreno.android.common.consent.CyrenoConsentData
import de.cyreno.android.common.consent.TrackingConsent
import de.cyreno.android.common.databinding.LiveTvConsentAgreementBinding
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.IapUtil
import de.cyreno.liveevents.R
import de.tv.android.consent.LimitAdTrackingEnabledError
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class LiveTvConsentDialog : BottomSheetDialogFragment() {

	private val consentDialogLoading: MutableLiveData<Boolean> = MutableLiveData(false)
	private val consentError: MutableLiveData<String?> = MutableLiveData(null)
	/**
	 * Assigned in onCreateDialog and read in onDismiss, so it must be set before the dialog can be
	 * dismissed.
	 */
	private lateinit var consentData: MediatorLiveData<CFConsent>
	// Resumed on dismiss with whether the consent was passed
	var continuation: Continuation<Boolean>? = null
	/**
	 * One instance per dialog, used by onContinueWithAdsClicked to show the consent UI.
	 */
	private val consent = TrackingConsent()

	/**
	 * A cancel only sends the close event; the consent result is reported by onDismiss.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		requireContext().getModules().tracking.sendEvent(event(requireContext(), R.string.tracking_livetv_paywall_choose_close))
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		val liveTvConsentAgreementBinding = DataBindingUtil.inflate<LiveTvConsentAgreementBinding>(layoutInflater, R.layout.live_tv_consent_agreement, null, false)
		liveTvConsentAgreementBinding.run {
			lifecycleOwner = this@LiveTvConsentDialog
			setOnContinueWithAdsClicked {
				onContinueWithAdsClicked()
			}
			setOnContinueWithPurchaseClicked {
				requireActivity().navigate(IntentNavigationTarget(IapUpgradesActivity.createIntent(requireActivity(), true)))
			}

			setConsentDialogLoading(this@LiveTvConsentDialog.consentDialogLoading)
			setConsentError(this@LiveTvConsentDialog.consentError)
			// Shows the lowest monthly cost among the plans of the entry whose key id is
			// "pro_universe", e.g. plans costing 4 and 3 per month show 3. It is null when there
			// are no plans or no such entry.
			setUpgradePrice(IapStoreDataManager.getInstance(requireActivity())
				.purchasableProductPlans
				.map { purchasableSkus ->
					purchasableSkus?.entries
						?.firstOrNull { it.key.id == "pro_universe" }
						?.value
						?.map {
							IapUtil.getCostPerMonth(requireActivity(), it.product, it.productInfo)
						}?.minOrNull()
				})
		}

		dialog.setContentView(liveTvConsentAgreementBinding.root)
		val bottomSheetBehavior = dialog.behavior
		// With collapsing skipped, a peek height of 0 and the expanded state, the sheet opens at
		// full height and drags straight to hidden.
		bottomSheetBehavior.skipCollapsed = true
		bottomSheetBehavior.peekHeight = 0
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

		consentData = CyrenoConsentData.getInstance(requireContext()).liveTvConsentType.data
		// The fragment is the lifecycle owner. When the consent turns to pass, for example after
		// the consent UI, the dialog dismisses itself, which leads to onDismiss.
		consentData.observe(this) { consentData ->
			if (consentData?.consent?.isPass == true) {
				dismiss()
			}
		}

		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// A missing value or missing consent counts as not passed.
		val consentPassed = consentData.value?.consent?.isPass == true
		if (consentPassed) {
			requireContext().getModules().tracking.sendEvent(
				event(requireContext(), R.string.tracking_livetv_paywall_passed_via_adconsent) {
					// An empty string is sent when there is no consent string.
					params = mapOf("consent_string" to (consentData.value?.consentString ?: ""))
				})
		}
		// Hands the result to whoever is suspended on the continuation. Nothing is resumed when it
		// is null.
		continuation?.resume(consentPassed)
	}

	private fun onContinueWithAdsClicked() {
		lifecycleScope.launch {
			// The strings are resolved before the suspending consent call.
			val limitAdTrackingEnabledErrorString = getString(R.string.paywall_error_limit_ad_tracking)
			val unknownErrorString = getString(R.string.paywall_error_consent_unknown)

			requireContext().getModules().tracking.sendEvent(event(requireActivity(), R.string.tracking_livetv_paywall_choose_adconsent))
			// Each attempt shows the loading state and clears the previous error.
			consentDialogLoading.value = true
			consentError.value = null

			try {
				// On success nothing is set here; the dialog closes through the consent observer.
				consent.showConsentUI(requireActivity(), true)
			} catch (t: Throwable) {
				// LimitAdTrackingEnabledError gets its own message, and any other Throwable gets
				// the generic one.
				consentError.value = when (t) {
					is LimitAdTrackingEnabledError -> limitAdTrackingEnabledErrorString
					else -> unknownErrorString
				}
			}
			// Reached after both success and a caught failure, so loading always ends.
			consentDialogLoading.value = false
		}
	}
}
