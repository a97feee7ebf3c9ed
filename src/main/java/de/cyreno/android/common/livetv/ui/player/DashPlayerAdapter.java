/*
 * Plays "dash" streams, choosing between an unprotected stream and a Widevine stream depending on
 * whether the LiveStream carries a license server URL.
 */
package de.cyreno.android.common.livetv.ui.player;

import android.net.Uri;
import android.text.TextUtils;

import de.cyreno.android.api.models.LiveStream;
import de.cyreno.android.player.DashLiveStream;
import de.cyreno.android.player.DashWidevineLiveStream;

public final class DashPlayerAdapter extends CFPlayerAdapter {

	public DashPlayerAdapter() {
		super("dash");
	}

	@Override
	public void playChannelStream(final LiveStream liveStream) {
		// Requires createPlayerView first, since player is used unchecked; a null or empty license
		// URL selects the unprotected stream.
		if (TextUtils.isEmpty(liveStream.getLicenseServerUrl())) {
			player.play(new DashLiveStream(Uri.parse(liveStream.getLiveStreamUrl())));
		} else {
			player.play(new DashWidevineLiveStream(Uri.parse(liveStream.getLiveStreamUrl()), Uri.parse(liveStream.getLicenseServerUrl())));
		}
	}
}
