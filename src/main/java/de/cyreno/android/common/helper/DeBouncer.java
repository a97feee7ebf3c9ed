package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Consumer;

/**
 * Utility class to bundle debouncing into a single class.
 *
 * @param <T> The type/value of the event.
 */
public final class DeBouncer<T> {

	public final long timeout;
	public final TimeUnit timeoutUnit;
	public final Consumer<Set<T>> callback;
	public final HashSet collectedData;

	public CompletableFuture<Set<T>> timerFuture;

	/**
	 * Constructor for the DeBouncer container.
	 *
	 * @param timeout The timeout to wait for further events to arrive.
	 * @param timeoutUnit The unit of the timeout.
	 * @param callback The callback to invoke when result data should be relayed to target clients.
	 */
	public DeBouncer(final long timeout, @NonNull final TimeUnit timeoutUnit, @NonNull final Consumer<Set<T>> callback) {
		this.timeout = timeout;
		this.callback = callback;
		this.timeoutUnit = timeoutUnit;
		this.collectedData = new HashSet<>();
	}

	/**
	 * Triggers the debounce action for the specified `data` event.
	 *
	 * @param data The data to add to the debouncer.
	 */
	public void trigger(final T data) {
		// Each trigger cancels the pending timer, so the callback only runs once no trigger has
		// come for a full timeout.
		Futures.cancel(timerFuture);
		synchronized (collectedData) {
			collectedData.add(data);
		}
		timerFuture = CompletableFuture
				.supplyAsync(() -> {
					final HashSet<T> copiedSet;
					synchronized (collectedData) {
						// The set is copied and cleared under the same lock, so a value added
						// meanwhile goes into either this batch or the next, never both or
						// neither.
						copiedSet = new HashSet<>(collectedData);
						collectedData.clear();
					}
					callback.accept(copiedSet);
					return copiedSet;
				}, CompletableFuture.delayedExecutor(timeout, timeoutUnit));
		// The callback runs inside the timer task once the batch is taken; if a later trigger
		// cancels the timer before it runs, the batch stays collected for the next timer.
	}

}
