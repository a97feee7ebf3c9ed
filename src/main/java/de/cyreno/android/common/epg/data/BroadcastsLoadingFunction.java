package de.cyreno.android.common.epg.data;

import androidx.core.util.Pair;

import de.cyreno.android.common.helper.Futures;

import java.util.List;

import java8.util.function.Function;

import org.joda.time.Interval;

/**
 * Loads broadcasts for a list of channels in parallel over one interval, then pairs the channels
 * with the result.
 */
public final class BroadcastsLoadingFunction implements Function
{
	public final BroadcastsLoader loader;
	public final Interval interval;

	public BroadcastsLoadingFunction(final BroadcastsLoader loader, final Interval interval) {
		this.loader = loader;
		this.interval = interval;
	}

	@Override
    @SuppressWarnings("unchecked")
    public final Object apply(final Object o) {
		final List channels = (List) o;
		return Futures.parallelBatch(channels, new BroadcastsLoader$$ExternalSyntheticLambda7(loader, interval, 0))
				.thenApply(new BroadcastsLoader$$ExternalSyntheticLambda8(0))
				.thenApply(data -> new Pair<>(channels, data));
	}
}
