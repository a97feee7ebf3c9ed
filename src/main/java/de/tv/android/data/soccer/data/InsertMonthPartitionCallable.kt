/*
 * Inserts one month-partition row in its own transaction. It commits only when insert returns
 * normally, and endTransaction runs on success and failure alike.
 */
package de.tv.android.data.soccer.data

import java.util.concurrent.Callable

class InsertMonthPartitionCallable(
    private val dao: SoccerGameDao_Impl,
    private val param: DBSoccerGameMonthPartition
) : Callable<Unit?> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfDBSoccerGameMonthPartition.insert(param)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
