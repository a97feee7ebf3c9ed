package de.tv.android.data.arch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Emits the values of [inputFlow] as results while fetching from remote in parallel.
 * A failed fetch is emitted as a failure; a successful one is only handed to [onFetchedFromRemote].
 */
fun <T> backFlowWithRemote(
    inputFlow: Flow<T>,
    remoteContext: CoroutineContext,
    fetchFromRemote: suspend () -> T,
    onFetchedFromRemote: suspend (T) -> Unit,
): Flow<Result<T>> = merge(
    inputFlow.map { Result.success(it) }.catch { emit(Result.failure(it)) },
    channelFlow {
        // runCatching also catches CancellationException, so a cancelled fetch is emitted as a
        // failure instead of ending quietly.
        val result: Result<T> = runCatching { withContext(remoteContext) { fetchFromRemote() } }
        if (result.isFailure) send(result)
        // A successful value is never sent; it reaches the output only if the callback makes
        // inputFlow emit it.
        if (result.isSuccess) onFetchedFromRemote(result.getOrThrow())
    }
)
