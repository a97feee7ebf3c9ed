package de.tv.android.util

import java.util.concurrent.CancellationException
import java8.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns a suspend function into a [CompletableFuture]. The suspend function will be executed in the
 * given [CoroutineScope].
 *
 * @param block A suspend function
 * @param scope A coroutine scope to run the suspend function. Cancelling the scope cancels the
 * coroutine.
 * @return A future of type [T] with the same result as returned by the suspend function. If the
 * suspend function throws a [CancellationException] the future is cancelled, any other throwable
 * completes the future exceptionally.
 */
fun <T> futurizeSuspend(block: suspend () -> T, scope: CoroutineScope): CompletableFuture<T> {
    suspend fun CompletableFuture<T>.fillFuture() {
        try {
            complete(block())
        } catch (e: CancellationException) {
            // Cancellation cancels the future rather than failing it, so waiters see a
            // CancellationException.
            cancel(true)
        } catch (t: Throwable) {
            // Other failures go into the future instead of reaching the scope's handler.
            completeExceptionally(t)
        }
    }

    // The future is returned at once and completes when the launched coroutine finishes.
    return CompletableFuture<T>().also { scope.launch { it.fillFuture() } }
}

/**
 * Suspends the coroutine until the future is completed. Cancelling the coroutine cancels the future and vice versa.
 * If the coroutine is cancelled, the future will also be cancelled. If the future is cancelled or completed
 * exceptionally, the coroutine will get a [CancellationException] or the actual throwable.
 *
 * @return The return of the future with type [T]
 * @throws CancellationException
 */
suspend fun <T> suspendFuture(future: CompletableFuture<T>): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        // This also fires whenComplete with an exception, and resuming the already cancelled
        // continuation is then ignored.
        future.cancel(true)
    }

    // Runs immediately if the future is already complete, and a cancelled future delivers a
    // CancellationException here.
    future.whenComplete { result: T, throwable: Throwable? ->
        if (throwable != null) {
            continuation.resumeWithException(throwable)
        } else {
            continuation.resume(result)
        }
    }
}
