/*
 * Stores loaded tips in the owning TippsLoader's cache under the start-of-day key chosen by
 * getTips, so later requests for that day skip the network.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.BroadcastTipps;

import java8.util.function.Consumer;

import org.joda.time.DateTime;

public final class TippCacheConsumer implements Consumer<BroadcastTipps>
{
	public final TippsLoader loader;
	public final DateTime time;

	public TippCacheConsumer(TippsLoader tippsLoader, DateTime dateTime) {
		this.loader = tippsLoader;
		this.time = dateTime;
	}

	@Override
	public final void accept(BroadcastTipps tipps) {
		loader.cache.put(time, tipps);
	}
}
