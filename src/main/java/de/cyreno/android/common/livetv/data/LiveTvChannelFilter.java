/*
 * Predicate that keeps a channel when its id is a key of the permission map. Only the presence of
 * the key is checked, not the permission stored under it.
 */
package de.cyreno.android.common.livetv.data;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;

import java.util.Map;

import java8.util.function.Predicate;

public final class LiveTvChannelFilter implements Predicate<Channel> {
	
	@NonNull
	private final Map<String, LiveTvPermission> mapInfo;
	
	public LiveTvChannelFilter(@NonNull Map<String, LiveTvPermission> mapInfo) {
		this.mapInfo = mapInfo;
	}
	
	@Override
	public boolean test(Channel channel) {
		return mapInfo.containsKey(channel.getId());
	}
}
