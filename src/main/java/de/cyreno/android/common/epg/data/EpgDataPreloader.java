/*
 * Preloads the first EPG screen. It fetches the user's channels, then loads broadcasts for all of
 * them over a window from five hours before to five hours after the call. Finally it wraps the
 * channels and the per-channel broadcast lists in an EpgInitialDataPackage.
 */
package de.cyreno.android.common.epg.data;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.common.data.preloader.DataPreloader;

import java8.util.concurrent.CompletableFuture;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class EpgDataPreloader implements DataPreloader
{
	@Override
	public @NonNull
	final CompletableFuture<Object> preloadData(final Context applicationContext)
	{
		final BroadcastsLoader loader  = BroadcastsLoader.getInstance(applicationContext);
		final ChannelsLoader   cLoader = ChannelsLoader.getInstance(applicationContext);
		final DateTime time = new DateTime();

		return cLoader.getEpgUserChannels().thenCompose(new BroadcastsLoadingFunction(loader, new Interval(time.minusHours(5), time.plusHours(5)))).thenApply(new EpgPreloadMapper(0));
    }
}
