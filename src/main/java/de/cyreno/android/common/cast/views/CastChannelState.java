/*
 * Combines a channel, the current cast state and the live TV permission map into one State for
 * that channel. Each of the three sources triggers the same reduction, which reads the latest
 * value of all three. Being a MediatorLiveData, it follows its sources only while it has an active
 * observer.
 */
package de.cyreno.android.common.cast.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.common.cast.CastConnectionProvider;
import de.cyreno.android.common.livetv.data.LiveTvData;
import de.tv.android.cast.CastState;

import java.util.Map;

public final class CastChannelState extends MediatorLiveData<CastChannelState.State>
{
	/**
	 * Cast state of a channel
	 */
	public enum State
	{
		CASTING, PLAYABLE, LOCKED, NO_LIVE_TV
	}

	public CastChannelState(@NonNull final Context context, @NonNull final MutableLiveData<Channel> channelLiveData)
	{
		final LiveData<Map<String, LiveTvPermission>> permissions = LiveTvData.getInstance(context).permissions.data;
		final LiveData<CastState> castState = CastConnectionProvider.INSTANCE.getInstance(context).getCastState();
		addSource(channelLiveData, o -> reduceState(channelLiveData, castState, permissions));
		addSource(castState, o -> reduceState(channelLiveData, castState, permissions));
		addSource(permissions, o -> reduceState(channelLiveData, castState, permissions));
	}

	public final void reduceState(
			final LiveData<Channel> channel,
			final LiveData<CastState> castState,
			final LiveData<Map<String, LiveTvPermission>> permissions)
	{
		final Channel channel_ = channel.getValue();
		final CastState castState_ = castState.getValue();
		final Map<String, LiveTvPermission> permissions_ = permissions.getValue();

		// The checks run in priority order. With no channel, or with neither cast state nor
		// permissions loaded, the result is NO_LIVE_TV.
		if(channel_ == null || (castState_ == null && permissions_ == null)) {
			// A matching cast channel wins over permissions. For example, if channel "x" is being
			// cast, the result is CASTING even when its permission is "purchasable".
			setValue(CastChannelState.State.NO_LIVE_TV);
		} else if(castState_ != null && channel_.getId().equals(castState_.getChannelId())) {
			// Currently cast
			setValue(CastChannelState.State.CASTING);
		} else if(permissions_ != null) {
			// User permission
			final LiveTvPermission permission = permissions_.get(channel_.getId());
			// A missing permission entry, or any state string other than the two below, falls
			// through to NO_LIVE_TV. If a cast state exists for another channel while permissions
			// are still null, none of the branches runs, and the previous value stays.
			if(permission != null) {
				switch(permission.getState()) {
					case "purchasable":
						setValue(CastChannelState.State.LOCKED);
						return;

					case "playable":
						setValue(CastChannelState.State.PLAYABLE);
						return;
				}
			}
			setValue(CastChannelState.State.NO_LIVE_TV);
		}
	}
}
