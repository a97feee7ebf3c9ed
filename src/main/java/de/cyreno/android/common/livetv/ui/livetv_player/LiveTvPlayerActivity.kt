package de.cyreno.android.common.livetv.ui.livetv_player

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.databinding.ActivityLiveTvPlayerBinding
import de.cyreno.liveevents.R

/**
 * Full-screen live TV: the player, the channel pages to switch channels, and the stream controls.
 * The channel comes as "selectedChannel" from inside the app, or as "selectedChannelId" from links
 * and shortcuts.
 */
class LiveTvPlayerActivity : BaseActivity() {
	lateinit var binding: ActivityLiveTvPlayerBinding
	lateinit var viewModel: LiveTvPlayerViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_live_tv_player)
		viewModel = ViewModelProvider(this).get(LiveTvPlayerViewModel::class.java)

		binding.lifecycleOwner = this
		binding.setChannel(viewModel.currentChannel)
		binding.setUiVisible(viewModel.playerUiVisible)
		binding.setOnCloseClickListener { finish() }

		// The view model outlives configuration changes and keeps the channel, so the extras are
		// read only while no channel is set.
		if (viewModel.currentChannel.value == null) {
			selectChannel(intent.extras)
		}
		// On recreation the fragment manager restores the fragments itself. Adding them again
		// would stack duplicates.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
					.add(R.id.playerFragmentContainer, LiveTvPlayerFragment())
					.add(R.id.channelSelectionFragmentContainer, LiveTvChannelSelectionFragment())
					.add(R.id.controlsFragmentContainer, LiveTvControlsFragment())
					.commit()
		}
	}

	private fun selectChannel(extras: Bundle?) {
		if (extras == null) return
		// A full channel in the extras wins over an id.
		val channel = BundleCompat.getParcelable(extras, "selectedChannel", Channel::class.java)
		if (channel != null) {
			viewModel.setCurrentChannel(channel)
			return
		}
		// Only the id is known: the channel is taken from the live TV channels once they are loaded.
		val channelId = extras.getString("selectedChannelId") ?: return
		val liveTvData = viewModel.getLiveTvData()
		liveTvData.observe(this, object : Observer<LiveTvPlayerViewModel.ChannelList> {
			override fun onChanged(value: LiveTvPlayerViewModel.ChannelList) {
				val liveTvChannel = value.findChannel(channelId) ?: return
				// Removed after the first match, so later list updates do not switch the channel.
				liveTvData.removeObserver(this)
				// A channel set in the meantime is kept.
				if (viewModel.currentChannel.value == null) viewModel.setCurrentChannel(liveTvChannel.channel)
			}
		})
	}
}
