/*
 * Builds the list of live TV channels paired with their permissions. The raw channels and the
 * permission map both feed one MediatorLiveData, and a change to either one recomputes the list
 * from both current values.
 */
package de.cyreno.android.common.livetv.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Combines the raw channel data with the live TV permissions.
 * Channels without a permission or with an unsupported stream type are filtered out.
 */
public final class LiveTvChannels {
	
	@NonNull public final List<String> supportedStreamTypes;
	@NonNull public final MediatorLiveData<Collection<LiveTvChannel>> data;
	
	public LiveTvChannels(@NonNull LiveData<Collection<Channel>> channels,
                          @NonNull LiveData<Map<String, LiveTvPermission>> liveTvChannels,
                          @NonNull String[] supportedStreamTypes) {
		this.supportedStreamTypes = Arrays.asList(supportedStreamTypes);
		
		this.data = new MediatorLiveData<>();
		data.addSource(channels, it -> combineData(channels, liveTvChannels));
		data.addSource(liveTvChannels, it -> combineData(channels, liveTvChannels));
	}
	
	/**
	 * Pairs a channel with the permission stored under its id. Equality and hash cover both
	 * fields, so two instances match only when both the channel and the permission are equal.
	 */
	public static class LiveTvChannel {
		@NonNull public final Channel channel;
		@NonNull public final LiveTvPermission permission;
		
		public LiveTvChannel(@NonNull Channel channel, @NonNull LiveTvPermission permission) {
			this.channel = channel;
			this.permission = permission;
		}
		
		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			LiveTvChannel that = (LiveTvChannel) o;
			return Objects.equals(channel, that.channel) &&
					Objects.equals(permission, that.permission);
		}
		
		@Override
		public final int hashCode() {
			return Objects.hash(channel, permission);
		}
	}
	
	public final void combineData(@NonNull LiveData<Collection<Channel>> rawData,
	                         @NonNull LiveData<Map<String, LiveTvPermission>> liveTvChannelsMap) {
		Collection<Channel> rawChannels = rawData.getValue();
		Map<String, LiveTvPermission> liveTvPermissionMap = liveTvChannelsMap.getValue();
		if (rawChannels == null || liveTvPermissionMap == null) {
			return; // Require both until they are non-null!
		}
		
		// The id filter runs before the map step, so get only looks up keys that are present. The
		// output keeps the raw order; for example, channels A, B and C with permissions for A
		// (hls) and C (dash) and supported [hls] give [A].
		List<LiveTvChannel> filteredChannels = StreamSupport.stream(rawChannels)
				.filter(new LiveTvChannelFilter(liveTvPermissionMap))
				.map(channel -> new LiveTvChannel(channel, liveTvPermissionMap.get(channel.getId())))
				.filter(this::isSupportedStreamType)
				.collect(Collectors.toList());
		
		// An empty list is still set, so observers learn when no channel qualifies.
		data.setValue(filteredChannels);
	}
	
	/**
	 * A channel is kept only if one of the permission's stream types is in the supported list.
	 */
	private boolean isSupportedStreamType(LiveTvChannel channel) {
		// A permission with no stream types shares none with the supported list, so its channel is
		// dropped.
		return !Collections.disjoint(supportedStreamTypes, channel.permission.getStreamTypes());
	}
}
