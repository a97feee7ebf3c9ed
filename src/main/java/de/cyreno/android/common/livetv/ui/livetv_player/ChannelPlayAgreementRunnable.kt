/*
 * Packages a retry for one channel as a Runnable that asks the fragment for play agreement again,
 * with ads skipped.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import de.cyreno.android.common.livetv.data.LiveTvChannels

class ChannelPlayAgreementRunnable(private val fragment: LiveTvPlayerFragment,
                                    private val channel: LiveTvChannels.LiveTvChannel) : Runnable {

	override fun run() {
		fragment.requestChannelPlayAgreement(channel, true)
	}
}
