/*
 * One callback type whose classId picks its behaviour. Id 0 handles an ad-break dialog choice for
 * the player fragment and returns null. Any other id returns whether a page fragment's channel
 * equals the argument.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import androidx.fragment.app.Fragment
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity

class LiveTvPlayerCallback(private val fragment: Fragment, private val classId: Int) : (Any?) -> Any? {
	/**
	 * The casts are unchecked, so a fragment or argument of the wrong type for the id throws
	 * ClassCastException.
	 */
	override fun invoke(arg: Any?): Any? = when (this.classId) {
		0 -> {
			fragment as LiveTvPlayerFragment
			arg as LiveTvAdBreakDialog.UserAction
			when (arg) {
				LiveTvAdBreakDialog.UserAction.CONTINUE_WITH_ADS -> {
					// If no channel is current, continuing does nothing.
					val currentChannel = fragment.currentChannelData.value
					if (currentChannel != null) {
						// Continuing passes skipAds false, so ads are requested again.
						fragment.requestChannelPlayAgreement(currentChannel, false)
					}
				}
				LiveTvAdBreakDialog.UserAction.CLOSE -> fragment.requireActivity().finish()
				LiveTvAdBreakDialog.UserAction.UPGRADE -> fragment.requireActivity().navigate(
						IntentNavigationTarget(IapUpgradesActivity.createIntent(fragment.requireContext(), true)))
			}
			null
		}
		else -> {
			fragment as LiveTvChannelSelectionPageFragment
			fragment.channel == (arg as Channel)
		}
	}
}
