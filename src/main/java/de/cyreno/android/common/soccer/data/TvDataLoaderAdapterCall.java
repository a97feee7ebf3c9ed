package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.Broadcast;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

/**
 * Wraps the loader's broadcast adapter, which must be non-null when the returned function is
 * called.
 */
final class TvDataLoaderAdapterCall {

	// A failed broadcast request yields no broadcast instead of failing the whole batch.
	static Function<String, CompletableFuture<Broadcast>> callFetchAdapter(final TvDataLoader loader) {
		return broadcastId ->
				loader.broadcastAdapter.apply(broadcastId)
						.exceptionally(throwable -> null);
	}
}
