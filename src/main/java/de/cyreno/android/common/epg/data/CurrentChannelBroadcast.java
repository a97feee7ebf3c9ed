package de.cyreno.android.common.epg.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.helper.Futures;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;
import java8.util.function.BiFunction;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Holds the broadcast airing now on one channel and reloads it on a timer while observed.
 */
public final class CurrentChannelBroadcast extends LiveData<Broadcast>
{
	// GLOBAL OBJECTS //
	@NonNull
	public final Channel channel;
	@NonNull
	public final BiFunction<Channel, Interval, CompletableFuture<? extends Collection<Broadcast>>> broadcastLoader;

	public CompletableFuture<Object> timeout;



	// CONSTRUCTORS //
	public CurrentChannelBroadcast(@NonNull final Channel channel, @NonNull final BiFunction<Channel, Interval, CompletableFuture<? extends Collection<Broadcast>>> broadcastLoader)
	{
		this.channel         = channel;
		this.broadcastLoader = broadcastLoader;
	}



	// IMPLEMENTATION //
	@Override
	public final void onActive()
	{
		// Reloads at once when nothing is held or the held broadcast has ended; otherwise only
		// reschedules the refresh.
		if(getValue() == null || getValue().getEndtime().isBeforeNow())
			updateData();
		else
			setUpdateTimeout();
	}

	@Override
	public final void onInactive(){
		// Stops the pending refresh so an inactive instance does no polling.
		Futures.cancel(timeout);
	}

	/**
	 * Every value posted while observed schedules the next refresh, keeping the update loop going;
	 * a load that ends after onInactive schedules none, and onActive starts the loop again.
	 */
	@Override
	public final void postValue(final Broadcast value)
	{
		super.postValue(value);
		if(hasActiveObservers())
			setUpdateTimeout();
	}

	public final void setUpdateTimeout()
	{
		// Delay is at least 1000 ms; with no value it is exactly 1000 ms, so refreshes never come
		// faster than once a second.
		timeout = Futures.delay(
			Math.max((Long) Optional.ofNullable(getValue())
					.map(broadcast -> broadcast.getEndtime().getMillis() - System.currentTimeMillis())
					.orElse(1000L), 1000L),
			TimeUnit.MILLISECONDS, this::updateData
		);
	}

	/**
	 * Fetches broadcasts in the hour from now and posts the result selected against that same
	 * start time; a failed load keeps the held value and only schedules the next refresh.
	 */
	public final CompletableFuture<?> updateData()
	{
		final DateTime currentTime = new DateTime();
		return broadcastLoader.apply(channel, new Interval(currentTime, currentTime.plusHours(1)))
		                      .thenApply(broadcasts -> StreamSupport.stream((Collection<Broadcast>) broadcasts)
		                                                           .filter(broadcast -> broadcast.runsDuringTime(currentTime))
		                                                           .findFirst().orElse(null))
		                      .whenComplete((broadcast, error) -> {
			                      if(error == null)
				                      postValue(broadcast);
			                      else if(hasActiveObservers())
				                      setUpdateTimeout();
		                      });
	}
}
