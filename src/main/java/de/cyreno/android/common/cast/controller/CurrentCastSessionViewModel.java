/*
 * Exposes LiveData for the active cast session: the device name, the channel being cast, the
 * broadcast currently running on it, and its audio and subtitle tracks. Everything derives from
 * the one CastConnection fetched in the constructor. The channel id from the cast state selects an
 * entry in the loaded channel map. That channel then selects the broadcast source. The track lists
 * are recomputed from each new cast state.
 */
package de.cyreno.android.common.cast.controller;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.cast.CastConnectionProvider;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.Channels;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.data.CurrentChannelBroadcast;
import de.cyreno.android.common.helper.live_data.LiveDataUtil;
import de.tv.android.cast.CastConnection;
import de.tv.android.cast.CastDevice;
import de.tv.android.cast.CastState;
import de.tv.android.cast.CastTrack;

import java.util.Collection;

import java.util.Objects;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class CurrentCastSessionViewModel extends AndroidViewModel
{
	@NonNull
	public final LiveData<String> deviceData;
	@NonNull
	public final LiveData<Channel> channelData;
	@NonNull
	public final LiveData<Broadcast> broadcastData;

	@NonNull
	public final LiveData<Collection<CastTrack>> audioTracks;
	@NonNull
	public final LiveData<Collection<CastTrack>> subtitleTracks;

	public CurrentCastSessionViewModel(@NonNull final Application application)
	{
		super(application);

		final CastConnection castConnection = CastConnectionProvider.INSTANCE.getInstance(application);

		// A null device yields an empty string rather than null, so observers always receive a
		// String.
		deviceData = Transformations.map(castConnection.getCastDevice(), castDevice ->
				Optional.ofNullable(castDevice).map(CastDevice::getName).orElse(""));

		final Channels channels = new Channels(ChannelsLoader.getInstance(application)::getEpgChannels);
		// Only the channel id of each cast state is taken here; channelData below reacts to this
		// id rather than to the full cast state.
		final MediatorLiveData<String> channelIdLiveData = LiveDataUtil.identity(castConnection.getCastState(), CastState::getChannelId);
		// switchMap drops the previous map lookup whenever the id changes. A null id returns no
		// source, so no new channel is emitted for it. A known id is re-resolved whenever the
		// channel map reloads.
		channelData = Transformations.switchMap(channelIdLiveData, channelId -> channelId == null ?
				null : Transformations.map(channels.mappedChannels, map -> map.get(channelId)));

		final BroadcastsLoader broadcastsLoader = BroadcastsLoader.getInstance(application);
		// Follows channelData, so each new channel replaces the broadcast source with one built
		// for that channel, using the loader's getBroadcasts as its fetch function.
		broadcastData = Transformations.switchMap(channelData, channel -> channel == null ?
				null : new CurrentChannelBroadcast(channel, broadcastsLoader::getBroadcasts));

		// A null cast state yields an empty list. Null track entries are skipped, and only AUDIO
		// tracks are kept, in the order getTracks returns them.
		audioTracks = Transformations.map(castConnection.getCastState(), castState ->
				Optional.ofNullable(castState).stream()
				.flatMap(cs -> StreamSupport.stream(cs.getTracks()))
				.filter(Objects::nonNull)
				.filter(track -> track.getType() == CastTrack.Type.AUDIO)
				.collect(Collectors.toList()));
		// Only subtitle tracks with a non-empty language are kept, and a null cast state yields an
		// empty list.
		subtitleTracks = Transformations.map(castConnection.getCastState(), castState ->
				Optional.ofNullable(castState).stream()
				.flatMap(cs -> StreamSupport.stream(cs.getTracks()))
				.filter(Objects::nonNull)
				.filter(track -> track.getType() == CastTrack.Type.TEXT)
				.filter(subtitleTrack -> !TextUtils.isEmpty(subtitleTrack.getLanguage()))
				.collect(Collectors.toList()));
	}
}
