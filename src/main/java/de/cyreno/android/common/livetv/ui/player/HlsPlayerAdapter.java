/*
 * Plays "hls2" streams by wrapping the stream URL in an HLSLiveStream, with no license handling.
 */
package de.cyreno.android.common.livetv.ui.player;

import android.net.Uri;

import de.cyreno.android.api.models.LiveStream;
import de.cyreno.android.player.HLSLiveStream;

public final class HlsPlayerAdapter extends CFPlayerAdapter {

	public HlsPlayerAdapter() {
		super("hls2");
	}

	@Override
	public void playChannelStream(final LiveStream liveStream) {
		// Requires createPlayerView first, since player is used without a null check.
		player.play(new HLSLiveStream(Uri.parse(liveStream.getLiveStreamUrl())));
	}
}
