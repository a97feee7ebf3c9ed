/*
 * Reports a hard playback error. It tracks the error as an event, then shows a dialog that can't
 * be cancelled. The dialog's close button finishes the activity. Its retry button appears only
 * when a current channel exists, and it requests play agreement again with ads skipped. The
 * STARTED check is repeated before tracking and again at each main-thread hop, so nothing is sent
 * or shown once the activity has stopped.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import de.cyreno.android.common.tracking.events.ActionEvent
import de.cyreno.android.common.tracking.sendEvent
import de.cyreno.liveevents.R
import de.tv.android.util.runOnMainThread

class LiveTvErrorReporter(private val fragment: LiveTvPlayerFragment,
                          private val info: LiveTvErrorInfo) : Function0<Unit> {

	override fun invoke() {
		if (!fragment.baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
		sendEvent(fragment.requireContext(), ActionEvent(hashMapOf(
				"ga_custom_event" to "",
				"ga_action" to "livetv_hard_error",
				"ga_label" to info.toLogString()
		), R.array.tracking_livetv_media_error))
		// The message comes from the error's class hash and code and is built once, before the
		// hops.
		val errorMessage = info.context.getString(R.string.livetv_error_generic, info.classHash, info.errorCode)
		runOnMainThread(true) {
			if (fragment.baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
				val buttonTitle = fragment.getString(R.string.livetv_error_retry)
				val buttonAction = fragment.currentChannelData.value
						?.let { ChannelPlayAgreementRunnable(fragment, it) }
				runOnMainThread(true) {
					if (fragment.baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
						AlertDialog.Builder(fragment.baseActivity)
								.setTitle(R.string.livetv_error_title)
								.setMessage(errorMessage)
								.setCancelable(false)
								.setNegativeButton(R.string.generic_close) { _, _ -> fragment.baseActivity.finish() }
								.run {
									buttonAction?.let { action -> setPositiveButton(buttonTitle) { _, _ -> action.run() } }
									this
								}
								.show()
					}
				}
			}
		}
	}
}
