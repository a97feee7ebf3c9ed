/*
 * Turns a list of channels into a future of a pair: the same channel list, and a map from each
 * channel to its broadcasts in the fixed interval. Each channel's load goes through
 * loader.getBroadcasts and is joined by Futures.parallelBatch. The loaded pairs are then collected
 * into a map whose values are new ArrayLists copied from the loaded sets.
 */
package de.cyreno.android.common.epg.data;

import androidx.core.util.Pair;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.helper.Futures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.Interval;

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
		// Channels that are equal to each other give duplicate keys, and toMap then fails the
		// returned future.
		final List<Channel> channels = (List<Channel>) o;
		// Each channel's broadcasts are paired with the channel, then mapped channel -> copied list.
		return Futures.parallelBatch(channels, (Channel channel) -> loader.getBroadcasts(channel, interval).thenApply(broadcasts -> new Pair<Channel, Set<Broadcast>>(channel, broadcasts)))
				.thenApply((Collection<Pair<Channel, Set<Broadcast>>> pairs) -> StreamSupport.stream(pairs).collect(Collectors.toMap(pair -> pair.first, pair -> (List<Broadcast>) new ArrayList<>(pair.second))))
				.thenApply(data -> new Pair<>(channels, data));
	}
}
