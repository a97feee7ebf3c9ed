/*
 * Inserts one day-partition row in its own transaction. If insert throws, endTransaction in
 * finally runs without the success mark and rolls the write back.
 */
package de.tv.android.data.soccer.data

import java.util.concurrent.Callable

class InsertDayPartitionCallable(
    private val dao: SoccerGameDao_Impl,
    private val param: DBSoccerGameDayPartition
) : Callable<Unit?> {
    override fun call() {

        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfDBSoccerGameDayPartition.insert(param)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
