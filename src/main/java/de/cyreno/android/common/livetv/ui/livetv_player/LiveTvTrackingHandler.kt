package de.cyreno.android.common.livetv.ui.livetv_player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.CurrentChannelBroadcast
import de.cyreno.android.common.livetv.ui.LiveStreamState
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

/**
 * Reports what is watched: one event each time a channel starts playing, with the broadcast
 * running on it. Lives as long as the activity.
 */
class LiveTvTrackingHandler(activity: BaseActivity) {
	/**
	 * Stays null until a broadcast is known, and then the title is sent as empty.
	 */
	var currentBroadcast: Broadcast? = null
	// the channel whose start was reported last; cleared when a new playback is requested
	var trackedChannelId: String? = null

	init {
		val viewModel = ViewModelProvider(activity).get(LiveTvPlayerViewModel::class.java)
		val broadcastsLoader = BroadcastsLoader.getInstance(activity)
		viewModel.currentChannel.switchMap { channel ->
			if (channel == null) null else CurrentChannelBroadcast(channel, broadcastsLoader::getBroadcasts)
		}.observe(activity) { currentBroadcast = it }

		viewModel.liveStreamState.observe(activity) { state ->
			val channel = viewModel.currentChannel.value
			// A new request clears the id, so the same channel started again is reported again.
			if (state == LiveStreamState.PLAYBACK_REQUESTED) {
				trackedChannelId = null
			} else if (state == LiveStreamState.PLAYING && channel != null && channel.id != trackedChannelId) {
				trackedChannelId = channel.id
				activity.getModules().tracking.sendEvent(event("livetv_play") {
					label = channel.id
					params = mapOf(
							"channel_id" to channel.id,
							"broadcast_title" to (currentBroadcast?.title ?: "")
					)
				})
			}
		}
	}
}
