/*
 * LiveData holding the channel collection, loaded from the supplied future when observers become
 * active. mappedChannels derives an id-to-channel map from each posted value through
 * ChannelsMapper(0). postValue is used because the future may complete off the main thread.
 */
package de.cyreno.android.common.epg.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.models.Channel;

import java.util.Collection;
import java.util.Map;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Supplier;

public final class Channels extends LiveData<Collection<Channel>>
{
	// GLOBAL OBJECTS //
	@NonNull
	public final Supplier<CompletableFuture<? extends Collection<Channel>>> channelDataSupplier;
	@NonNull
	public final LiveData<Map<String, Channel>> mappedChannels;



	// CONSTRUCTORS //
	public Channels(@NonNull final Supplier<CompletableFuture<? extends Collection<Channel>>> channelDataSupplier)
	{
		this.channelDataSupplier = channelDataSupplier;
		this.mappedChannels      = Transformations.map(this, new ChannelsMapper(0));
	}



	// IMPLEMENTATION //
	@Override
	public final void onActive()
	{
		// A failed load posts nothing, so the value stays null and the next activation tries
		// again.
		if(getValue() == null || getValue().isEmpty())
		{
			// Initialize channel list
			channelDataSupplier.get().thenAccept(this::postValue);
		}
	}
}
