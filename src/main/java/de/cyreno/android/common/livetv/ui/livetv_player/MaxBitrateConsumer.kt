package de.cyreno.android.common.livetv.ui.livetv_player

import java8.util.function.Consumer

/**
 * Applies a max bitrate to a StreamContext; null means no limit.
 */
class MaxBitrateConsumer(private val maxBitrate: Int?) : Consumer<Any?> {
	override fun accept(streamContext: Any?) {
		(streamContext as LiveTvPlayerFragment.StreamContext).playerAdapter.setMaxBitrate(maxBitrate ?: 0)
	}

}
