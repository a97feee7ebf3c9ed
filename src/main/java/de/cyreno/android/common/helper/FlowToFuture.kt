package de.cyreno.android.common.helper

import java.util.concurrent.CancellationException

import java8.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Collects the [flow] and completes the returned future with the first value that is recognized as
 * valid by the [isFlowDataValid]-lambda.
 *
 * Cancelling the future also cancels the collection of the flow.
 */
fun <T> flowToFuture(flow: Flow<T>, isFlowDataValid: (T) -> Boolean): CompletableFuture<T> {
	val future = CompletableFuture<T>()
	val coroutineScope = CoroutineScope(Dispatchers.Default)
	// Only an external cancel stops collection here. Normal completion already cancels the scope
	// itself.
	future.whenComplete { _, error ->
		if (error is CancellationException) {
			coroutineScope.cancel()
		}
	}
	coroutineScope.launch {
		flow
			.catch { error ->
				// complete the future, to let the awaiting side know, that something went wrong
				future.completeExceptionally(error)
				// Cancelling after an error stops the scope, so the coroutine does not outlive the
				// future.
				coroutineScope.cancel()
			}
			.collect { data ->
				if (isFlowDataValid(data)) {
					// Only the first valid value counts. Later complete calls would be ignored
					// anyway, but cancelling stops collecting.
					future.complete(data)
					coroutineScope.cancel()
				}
			}
	}
	// If the flow ends without a valid value, the future never completes.
	return future
}
