/*
 * Holds a DAO, a partition, a time and games, and on invoke runs
 * SoccerGameDao_Impl.saveGameMonthPartition with them in the caller's continuation.
 */
package de.tv.android.data.soccer.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.joda.time.DateTime

// Runs the DAO's default saveGameMonthPartition implementation for the given arguments.
class SaveGameMonthPartitionLambda
(
    val impl: SoccerGameDao_Impl,
    val partition: String?,
    val time: DateTime,
    val games: Array<DBSoccerGame>
) : Function1<Continuation<*>, Any?> {
    // A null partition throws NullPointerException at invoke time, before saveGameMonthPartition
    // runs; otherwise the result is Unit or the suspension marker.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(continuation: Continuation<*>): Any? =
        suspend { impl.saveGameMonthPartition(partition!!, time, games) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
