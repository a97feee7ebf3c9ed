package de.cyreno.android.common.soccer.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only successful results with a non-null value.
 */
internal class NotNullCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Result<T>> {

    /**
     * Failures and null values are dropped silently; nothing reaches the wrapped collector for
     * them.
     */
    override suspend fun emit(value: Result<T>) {
        collector.emit(value.getOrNull() ?: return)
    }
}
