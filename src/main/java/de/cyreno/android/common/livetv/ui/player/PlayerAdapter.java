/*
 * Contract for a playback backend behind the live TV screen: it reports which stream type it can
 * render, builds and tears down its view inside a container, plays a LiveStream and exposes track,
 * subtitle, bitrate and listener controls.
 */
package de.cyreno.android.common.livetv.ui.player;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.LiveStream;
import de.cyreno.android.common.livetv.ui.LiveStreamState;

import java.util.List;
import java.util.Set;

import java8.util.function.Consumer;

public interface PlayerAdapter {

	/**
	 * In CFPlayerAdapter this returns the matching entry from the list, or null when nothing
	 * matches.
	 */
	String canRenderStreamTypes(List<String> streamTypes);

	void createPlayerView(Context context, FrameLayout container);

	void destroyPlayerView();

	@NonNull
	Set<String> getAvailableAudioTracks();

	@NonNull
	Set<String> getAvailableSubtitles();

	String getSelectedAudioTrack();

	String getSelectedSubtitle();

	/**
	 * In the shown implementations this needs a prior createPlayerView.
	 */
	void playChannelStream(LiveStream liveStream);

	void setActiveAudioTrack(String audioLanguage);

	void setActiveSubtitle(String subtitleLanguage);

	void setErrorListener(Consumer<Exception> errorListener);

	void setLiveStreamStateListener(Consumer<LiveStreamState> stateListener);

	void setMaxBitrate(int maxVideoBitrate);

	void stopPlayback();
}
