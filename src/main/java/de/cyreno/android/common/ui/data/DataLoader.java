/*
 * Lets a controller ask whether data exists or is stale, and start an asynchronous load.
 */
package de.cyreno.android.common.ui.data;

import androidx.annotation.NonNull;

import java8.util.concurrent.CompletableFuture;

public interface DataLoader {

	boolean isDataAvailable();
	boolean isDataOutdated();

	@NonNull
	CompletableFuture<?> doLoadData();

}
