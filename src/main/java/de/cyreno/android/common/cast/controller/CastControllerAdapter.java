/*
 * Shows one row per live TV channel in data. Each row is bound to its channel, a LiveData of that
 * channel's current broadcast, and the shared casting-channel and device-name LiveData, so every
 * row can compare itself with what is being cast. The owner fills data and must set all public
 * fields before rows are bound.
 */
package de.cyreno.android.common.cast.controller;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.CastControllerItemBinding;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.ui.util.view_holder.BoundItemAdapter;
import de.cyreno.liveevents.R;

import java.util.ArrayList;

import java8.util.function.Consumer;
import java8.util.function.Function;

public final class CastControllerAdapter extends BoundItemAdapter {
	public final ArrayList<LiveTvChannels.LiveTvChannel> data = new ArrayList<>();
	public Consumer<LiveTvChannels.LiveTvChannel> onChannelSelectedListener;
	public LifecycleOwner lifecycleOwner;
	public LiveData<Channel> castingChannel;
	public LiveData<String> castDeviceName;
	/**
	 * Called once per bind, giving each row its own LiveData of the channel's current broadcast.
	 */
	public Function<Channel, LiveData<Broadcast>> currentBroadcastGetter;


	@Override
	public final int getLayoutResourceId() {
		return R.layout.cast_controller_item;
	}

	@Override
	public final int getItemCount() {
		return data.size();
	}

	@Override
	public final void onBindVariables(@NonNull ViewDataBinding binding, int position) {
		LiveTvChannels.LiveTvChannel channel = data.get(position);
		CastControllerItemBinding b = (CastControllerItemBinding) binding;
		// The row's LiveData values only update the views while this owner is active.
		b.setLifecycleOwner(lifecycleOwner);
		b.setChannel(channel);
		b.setBroadcast(currentBroadcastGetter.apply(channel.channel));
		b.setCastingChannel(castingChannel);
		b.setCastDeviceName(castDeviceName);
		// The lambda reads onChannelSelectedListener at click time, so the listener in use is
		// whatever the field holds then.
		b.setOnChannelSelectedListener(c -> onChannelSelectedListener.accept(c));
	}
}
