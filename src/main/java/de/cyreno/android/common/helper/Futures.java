package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;

import de.tv.android.util.ThreadingKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;
import java8.util.concurrent.CompletionException;
import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import kotlin.Unit;

/**
 * Helper class for dealing with {@link CompletableFuture}s.
 */
public final class Futures {

	/**
	 * Returns a side-effect which returns the specified input unchanged.
	 * The only purpose of this method is to convert a {@link java8.util.function.Consumer}
	 * into a {@link java8.util.function.Function}, e.g. for use with {@link CompletableFuture#thenApply(Function)}.
	 *
	 * @param sideEffect The side effect to perform, for which the input will be returned.
	 */
	public static <T> Function<T, T> sideEffect(final Consumer<T> sideEffect) {
		return (value) -> { sideEffect.accept(value); return value; };
	}

	/**
	 * Cancels the specified futures (interrupting if needed).
	 * NULL values will be ignored.
	 * @param futures the futures to cancel
	 */
	public static void cancel(final CompletableFuture<?>... futures) {
		// Null entries, and a call with no arguments, are ignored; true allows running tasks to be
		// interrupted.
		RefStreams.of(futures)
				.filter(Objects::nonNull)
				.forEach(it -> it.cancel(true));
	}

	/**
	 * Performs the given `action` on the UI thread.
	 * 
	 * @param action The action to run on the UI thread.
	 */
	public static void uiExecutor(final Runnable action) {
		// The false flag is passed through to runOnMainThread unchanged.
		ThreadingKt.runOnMainThread(false, () -> {
			action.run();
			return Unit.INSTANCE;
		});
	}

	/**
	 * Returns a future, which executes the `action` after the specified `delay`.
	 * @param delay the delay duration
	 * @param unit the {@link TimeUnit time unit}
	 * @param action the action to execute after the specified delay
	 * @return the future (wrapper for the specified action)
	 */
	public static CompletableFuture<Object> delay(final long delay, final TimeUnit unit,
																								 final Supplier<Object> action) {
		// The delayed executor only starts the action after the delay; the action itself still
		// runs off the UI thread.
		final CompletableFuture<Object> originalFuture = CompletableFuture.supplyAsync(action, CompletableFuture.delayedExecutor(delay, unit));
		// create a "proxy" future for the original (timed future), that will automatically be cancelled when the "proxy" future is cancelled
		final CompletableFuture<Object> proxyFuture = new CompletableFuture<Object>() {
			@Override
			public boolean cancel(final boolean mayInterruptIfRunning) {
				originalFuture.cancel(mayInterruptIfRunning);
				// The original is cancelled first, so cancelling the proxy also stops the timed
				// action from running.
				return super.cancel(mayInterruptIfRunning);
			}
		};

		originalFuture
				.thenCompose(it -> {
					// An action that returns a future is flattened, so the proxy completes with
					// that future's value rather than with the future.
					if (it instanceof CompletableFuture) {
						return (CompletableFuture<Object>) it;
					}
					return CompletableFuture.completedFuture(it);
				})
				.whenComplete((value, error) -> {
					if (error != null) {
						// The cause is passed on, so a cancelled original leaves the proxy cancelled
						// rather than failed.
						proxyFuture.completeExceptionally(error instanceof CompletionException ? error.getCause() : error);
					} else {
						proxyFuture.complete(value);
					}
				});

		return proxyFuture;
	}

	/**
	 * Invokes the specified `futures` factory (`mapper`) for each element in `elements`, and returns a future that will complete when all futures in the stream are completed.
	 * The returned Future will contain all results in a collection.
	 *
	 * @param <T>      The type of the elements in the original stream of elements.
	 * @param <U>      The type of the element in the resulting stream.
	 * @param elements The elements that will each be mapped into a separate future.
	 * @param mapper   The factory that populates a future for each element in `elements`.
	 * @return A future that will complete when all futures are complete.
	 */
	public static <T, U> CompletableFuture<Collection<U>> parallelBatch(@NonNull final Collection<T> elements, @NonNull final Function<T, CompletableFuture<U>> mapper) {
		// An empty collection completes right away with an empty mutable list.
		if (elements.isEmpty()) {
			return CompletableFuture.completedFuture(new ArrayList<>());
		}
		return parallelBatch(StreamSupport.stream(elements), mapper);
	}

	/**
	 * Invokes the specified `futures` factory (`mapper`) for each element in `elements`, and returns a future that will complete when all futures in the stream are completed.
	 * The returned Future will contain all results in a collection.
	 *
	 * @param <T>      The type of the elements in the original stream of elements.
	 * @param <U>      The type of the element in the resulting stream.
	 * @param elements The elements that will each be mapped into a separate future.
	 * @param mapper   The factory that populates a future for each element in `elements`.
	 * @return A future that will complete when all futures are complete.
	 */
	public static <T, U> CompletableFuture<Collection<U>> parallelBatch(@NonNull final Stream<T> elements, @NonNull final Function<T, CompletableFuture<U>> mapper) {
		// The mapped futures can complete on different threads, so adds go through a synchronized
		// list. Results are in completion order, not input order.
		final List<U> result = Collections.synchronizedList(new ArrayList<U>());
		final List<CompletableFuture<Void>> futures = elements
				.map(mapper)
				.map(it -> it.thenAccept(result::add))
				.collect(Collectors.toList());
		// An empty stream completes right away with the empty list.
		if (futures.isEmpty()) {
			return CompletableFuture.completedFuture(result);
		}
		final CompletableFuture<?>[] futureArray = futures.toArray(new CompletableFuture[futures.size()]);
		// If any mapped future fails, the returned future fails too, even though results from the
		// others were already added.
		return CompletableFuture.allOf(futureArray).thenApply(it -> result);
	}

}
