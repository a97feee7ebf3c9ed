package de.cyreno.android.common.helper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the latest lists of both flows into one list, the items of [other] coming first.
 */
operator fun <T> Flow<List<T>>.plus(other: Flow<List<T>>): Flow<List<T>> =
	combine(this, other) { first, second -> second + first }
