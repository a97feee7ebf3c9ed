/*
 * Keeps the view model's track state in step with whatever stream the player fragment currently
 * holds. Subtitle and audio-track lists and selections come from the current StreamContext's
 * adapter, or become empty sets and null when there is none.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import de.tv.android.util.runOnMainThread
import java.util.Collections
import java8.util.Optional

// mirrors the player's current tracks into the view model and reschedules itself every second
internal class LiveTvTrackPoller(private val fragment: LiveTvPlayerFragment) : Function0<Unit> {
	override fun invoke() {
		val trackData = Optional.ofNullable<LiveTvPlayerFragment.StreamContext>(fragment.currentStreamContext).map { it.playerAdapter }
		val viewModel = fragment.viewModel

		val currentSubtitles = trackData.map { it.availableSubtitles }.orElse(Collections.emptySet()) as Set<String>
		// Lists are posted only when they differ from the stored value, while selections are
		// posted on every tick.
		if (currentSubtitles != viewModel.availableSubtitles.value) viewModel.availableSubtitles.postValue(currentSubtitles)

		val currentSubtitle = trackData.map { it.selectedSubtitle }.orElse(null)
		viewModel.selectedSubtitle.postValue(currentSubtitle)

		val currentAudioTracks = trackData.map { it.availableAudioTracks }.orElse(Collections.emptySet()) as Set<String>
		if (currentAudioTracks != viewModel.availableAudioTracks.value) viewModel.availableAudioTracks.postValue(currentAudioTracks)

		val currentAudioTrack = trackData.map { it.selectedAudioTrack }.orElse(null)
		viewModel.selectedAudioTrack.postValue(currentAudioTrack)

		// Storing the new cancel handle lets onPause stop the chain that onResume started.
		fragment.cancelTrackPolling = runOnMainThread(1000L, this)
	}
}
