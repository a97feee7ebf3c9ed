/*
 * Holds the live-TV screen's data sources and hands out one current-broadcast LiveData per
 * channel. LiveTvData and BroadcastsLoader come from their getInstance calls, while the
 * per-channel map lives as long as the view model, so repeated calls for a channel return the same
 * LiveData instead of building a new one.
 */
package de.cyreno.android.common.livetv.ui.overview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.CurrentChannelBroadcast;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.livetv.data.LiveTvData;

import java.util.Collection;
import java.util.HashMap;

public final class LiveTvOverviewViewModel extends AndroidViewModel
{
	public final LiveTvData liveTvData;
	@NonNull public final BroadcastsLoader broadcastsLoader;
	@NonNull public final LiveStreamUtils liveStreamUtils;

	@NonNull public final HashMap<Channel, LiveData<Broadcast>> channelBroadcastMap;

	public LiveTvOverviewViewModel(@NonNull Application application)
	{
		super(application);
		this.liveTvData = LiveTvData.getInstance(application);
		this.broadcastsLoader = BroadcastsLoader.getInstance(application);
		this.channelBroadcastMap = new HashMap<>();
		this.liveStreamUtils = new LiveStreamUtils(application);
	}

	/**
	 * The broadcast running now on the channel, kept up to date while observed.
	 */
	@NonNull
	public LiveData<Broadcast> getCurrentBroadcast(@NonNull Channel channel)
	{
		// The lookup relies on Channel's equals and hashCode. On a miss, a CurrentChannelBroadcast
		// fed by broadcastsLoader::getBroadcasts is created and cached.
		LiveData<Broadcast> broadcast = channelBroadcastMap.get(channel);
		if (broadcast == null) {
			broadcast = new CurrentChannelBroadcast(channel, broadcastsLoader::getBroadcasts);
			channelBroadcastMap.put(channel, broadcast);
		}
		return broadcast;
	}

	/**
	 * Applies the user's channel settings again, e.g. after they were changed.
	 */
	public void refreshLiveTvData()
	{
		final Collection<Channel> channels = liveTvData.channels.getValue();
		// Nothing happens until the channel list has loaded. The reducer gets the full list and
		// null, and its result is set on userChannels; as with any LiveData setValue, this must
		// run on the main thread.
		if (channels != null) {
			liveTvData.userChannels.setValue(liveTvData.userChannels.reducer.apply(channels, null));
		}
	}
}
