package de.cyreno.android.common.helper

import java8.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Failures inside the flow are rethrown by getOrThrow, so they reach the future as an exception
 * instead of a value; the default predicate accepts every item.
 */
@JvmOverloads
fun <T> resultFlowToFuture(flow: Flow<Result<T>>, isFlowDataValid: (data: T) -> Boolean = { _ -> true }): CompletableFuture<T> {
    // unwrap each result, rethrowing failures into the future
    return flowToFuture(flow.map { it.getOrThrow() }, isFlowDataValid)
}
