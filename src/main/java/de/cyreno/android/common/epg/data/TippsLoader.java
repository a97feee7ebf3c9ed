/*
 * Loads the EPG tips for a calendar day and keeps each result in an in-memory map keyed by the
 * day's start. getTips normalizes the date and answers cached days with a completed future.
 * Otherwise it calls the API for that day and caches the result through TippCacheConsumer once it
 * arrives.
 */
package de.cyreno.android.common.epg.data;

import android.content.Context;

import de.cyreno.android.api.models.BroadcastTipps;
import de.tv.api.CFApi;
import de.cyreno.android.common.helper.Futures;
import de.tv.android.util.AppContextSingleton;

import java.util.HashMap;
import java.util.Locale;

import java8.util.concurrent.CompletableFuture;

import org.joda.time.DateTime;

public final class TippsLoader
{
	public static final AppContextSingleton<TippsLoader> singleton = new AppContextSingleton<>(new SingletonFactory(0));

	public final CFApi api;
	@SuppressWarnings("unchecked")
	public final HashMap cache = new HashMap<DateTime, BroadcastTipps>();


	public TippsLoader(final Context context){
		api = CFApi.Companion.getInstance(context);
	}


	public final CompletableFuture<BroadcastTipps> getTips(final DateTime date)
	{
		final DateTime timeAtStartOfDay = date.withTimeAtStartOfDay();
		if (this.cache.containsKey(timeAtStartOfDay)) {
			return CompletableFuture.completedFuture((BroadcastTipps)this.cache.get(timeAtStartOfDay));
		}
		// The day string has no zero padding: month 3 and day 5 end in "-3-5", not "-03-05".
		return this.api.api.service.getEpgTipps(String.format(Locale.ENGLISH, "%d-%d-%d", timeAtStartOfDay.getYear(), timeAtStartOfDay.getMonthOfYear(), timeAtStartOfDay.getDayOfMonth())).thenApply(Futures.sideEffect(new TippCacheConsumer(this, timeAtStartOfDay)));
	}
}
