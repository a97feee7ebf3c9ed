package de.tv.android.data.arch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Emits the values of this flow as results while fetching from remote in parallel.
 * A failed fetch is emitted as a failure; a successful one is only handed to [saveToSoT].
 */
fun <T, R> Flow<T>.backFlowWithRemote(
    context: CoroutineContext,
    fetchFromRemote: suspend () -> R,
    saveToSoT: suspend (R) -> Unit,
): Flow<Result<T>> = merge(
    map { Result.success(it) }.catch { emit(Result.failure(it)) },
    channelFlow {
        // runCatching also catches CancellationException, so a cancelled fetch is emitted as a
        // failure instead of ending quietly.
        val result: Result<R> = runCatching { withContext(context) { fetchFromRemote() } }
        result.exceptionOrNull()?.let { send(Result.failure<T>(it)) }
        // A successful value is never sent; it reaches the output only if saving it makes this
        // flow emit it.
        if (result.isSuccess) saveToSoT(result.getOrThrow())
    }
)
