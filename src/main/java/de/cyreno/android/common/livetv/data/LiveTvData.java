/*
 * Builds the app-wide set of live-TV LiveData streams: the EPG channel list, per-channel
 * permissions, and two filtered live-TV channel lists, one from all channels and one from the
 * channels after the user's settings. The constructor needs a fixed order: channels and
 * permissions come first because liveTvChannels reads both, then userChannels is derived from
 * channels, and userLiveTvChannels is built from userChannels. Both filtered lists share the same
 * permissions stream and the same supported stream types.
 */
package de.cyreno.android.common.livetv.data;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.Channel;
import de.tv.api.CFApi;
import de.cyreno.android.common.epg.data.Channels;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.settings.EpgSettings;
import de.cyreno.android.common.helper.live_data.CombiningLiveData;
import de.cyreno.android.common.iap.v3.flow.IapProductsSession;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;
import de.tv.android.util.AppContextSingleton;

import java.util.Collection;

public final class LiveTvData {
	public static final AppContextSingleton<LiveTvData> singleton = new AppContextSingleton<>(LiveTvData::new);

	/**
	 * Callers get the shared instance through the singleton holder, which creates it with the
	 * constructor below.
	 */
	public static LiveTvData getInstance(final Context context) {
		return singleton.getInstance(context);
	}


	public final Channels                 channels;
	public final LiveTvChannels           liveTvChannels;
	public final LiveTvChannels           userLiveTvChannels;
	public final LiveTvPermissions        permissions;
	/**
	 * The channels after the user's channel settings; recomputed from the channels and the login
	 * state.
	 */
	public final CombiningLiveData<Collection<Channel>, Boolean, Collection<Channel>> userChannels;

	public LiveTvData(@NonNull final Context context) {
		final CyrenoApi service = CFApi.Companion.getInstance(context).api.service;

		final ActingUser       user       = ActingUser.getInstance(context);
		final EpgSettings      settings   = new EpgSettings(context);
		final ChannelsLoader   loader     = ChannelsLoader.getInstance(context);

		// Channels takes the loader's getEpgChannels as its source of channel data.
		this.channels = new Channels(loader::getEpgChannels);
		this.permissions = new LiveTvPermissions(user.loginState, service, IapProductsSession.getInstance());
		// Stream types the live-TV player accepts, read from resources and passed to both filtered
		// channel lists.
		final String[] livetv_supported_stream_types = context.getResources().getStringArray(R.array.livetv_supported_stream_types);
		this.liveTvChannels = new LiveTvChannels(channels, permissions.data, livetv_supported_stream_types);
		// re-applies the user's channel settings whenever the channels or the login state change
		this.userChannels = new CombiningLiveData<>(channels, user.loginState, (channels, __) -> settings.applyUserSettings(channels));
		// This list is built from userChannels rather than channels, so it applies the same
		// live-TV filtering to the list after the user's settings.
		this.userLiveTvChannels = new LiveTvChannels(userChannels, permissions.data, livetv_supported_stream_types);
	}
}
