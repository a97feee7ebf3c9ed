/*
 * Wraps one CFDrmPlayer and its PlayerView so that subclasses only have to turn a LiveStream into
 * a playable stream. createPlayerView places the view in the given container, creates the player
 * and routes its error and state events to the adapter's listener fields. destroyPlayerView
 * reverses this. Every query and control method checks for a live player first, returning empty
 * sets, null or doing nothing when there is none.
 */
package de.cyreno.android.common.livetv.ui.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import de.cyreno.android.common.livetv.ui.LiveStreamState;
import de.cyreno.android.player.CFDrmPlayer;
import de.cyreno.liveevents.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Consumer;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public abstract class CFPlayerAdapter implements PlayerAdapter {

	/**
	 * Fixed by each subclass and compared by equals against the offered types in
	 * canRenderStreamTypes.
	 */
	public final String              streamType;

	public CFDrmPlayer               player;
	/**
	 * Read only when an event fires, so listeners may be set before or after createPlayerView.
	 */
	public Consumer<LiveStreamState> stateListener;
	public Consumer<Exception>       errorListener;
	public PlayerView                playerView;
	public ViewGroup                 container;

	public CFPlayerAdapter(final String streamType) {
		this.streamType = streamType;
	}

	@Override
	public final String canRenderStreamTypes(final List<String> streamTypes) {
		final int indexOfRenderer;
		// Returns the matching list entry, e.g. ["hls2", "dash"] with streamType "dash" yields
		// "dash"; if there is no match the result is null.
		if ((indexOfRenderer = streamTypes.indexOf(streamType)) != -1) {
			return streamTypes.get(indexOfRenderer);
		}
		return null;
	}

	@Override
	public final void createPlayerView(final Context context, final FrameLayout container) {
		this.container = container;
		playerView = new PlayerView(context);
		playerView.setUseController(false);
		playerView.setUseArtwork(false);
		playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
		container.addView(playerView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
		// The player's debug flag comes from the R.bool.debug resource of the given context.
		player = new CFDrmPlayer(context, context.getResources().getBoolean(R.bool.debug));
		// player events are forwarded to the listeners registered on this adapter
		player.setErrorListener(error -> {
			// Checked on every event, so events raised while no listener is set are dropped.
			if (errorListener != null) {
				errorListener.accept(error);
			}
		});
		player.setStateListener(state -> {
			if (stateListener != null) {
				stateListener.accept(state);
			}
		});

		player.setPlayerView(playerView);
	}

	@Override
	public final void destroyPlayerView() {
		// The player field guards all three references, so a second call, or a call before
		// createPlayerView, does nothing.
		if (player != null) {
			// Unbinds the player from the view before the views are removed and the player is
			// destroyed.
			playerView.setPlayer(null);
			container.removeAllViews();
			player.destroy();
			player = null;
			playerView = null;
			container = null;
		}
	}

	@Override
	@NonNull
	public final Set<String> getAvailableAudioTracks() {
		return player != null ? player.getAvailableAudioTracks() : Collections.emptySet();
	}

	@Override
	@NonNull
	public final Set<String> getAvailableSubtitles() {
		return player != null ? player.getAvailableSubtitles() : Collections.emptySet();
	}

	@Override
	public final String getSelectedAudioTrack() {
		return player != null ? player.getSelectedAudioTrack() : null;
	}

	@Override
	public final String getSelectedSubtitle() {
		return player != null ? player.getSelectedSubtitle() : null;
	}

	@Override
	public final void setActiveAudioTrack(final String audioLanguage) {
		if (player != null) {
			player.setActiveAudioTrack(audioLanguage);
		}
	}

	@Override
	public final void setActiveSubtitle(final String subtitleLanguage) {
		if (player != null) {
			player.setActiveSubtitle(subtitleLanguage);
		}
	}

	@Override
	public final void setErrorListener(final Consumer<Exception> errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public final void setLiveStreamStateListener(final Consumer<LiveStreamState> stateListener) {
		this.stateListener = stateListener;
	}

	@Override
	public final void setMaxBitrate(final int maxVideoBitrate) {
		if (player != null) {
			// Any zero or negative value is passed on as -1, e.g. 0 becomes -1, while 2000000 is
			// passed unchanged.
			player.setMaxBitrate(maxVideoBitrate > 0 ? maxVideoBitrate : -1);
		}
	}

	@Override
	public final void stopPlayback() {
		// Only stops playback; the player and view stay in place for the next playChannelStream.
		if (player != null) {
			player.stop();
		}
	}
}
