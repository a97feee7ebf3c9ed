/*
 * One object serves three unrelated function interfaces, and which behaviour runs depends on the
 * method called. The two-argument apply repeats IapStoreDataManager's plan and product join using
 * java8 streams. test checks whether a value is an instance of the captured class. The
 * one-argument apply records cursor rows as dropped log events. captured1 must have the type that
 * the called method casts it to.
 */
package de.cyreno.android.common.iap.v3

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import java8.util.function.BiFunction
import java8.util.function.Functions
import java8.util.function.Predicate
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

class IapStoreDataManagerExternalSyntheticLambda1(
    private val captured1: Any
) : SQLiteEventStore.Function<Any?, Any?>, BiFunction<Any?, Any?, Any?>, Predicate<Any?> {
    override fun apply(
        param1: Any?,
        param2: Any?
    ): Any? {
        val plans = param1 as Collection<Any?>
        val products = param2 as Map<Any?, Any?>
        // store products grouped by their plan id
        val containersByPlan = StreamSupport.stream(products.entries)
            .map(IapStoreDataManagerExternalSyntheticLambda2(0))
            .collect(Collectors.groupingBy(IapStoreDataManagerExternalSyntheticLambda3(0)))
        // plans that have store products, mapped to those products
        return StreamSupport.stream(plans)
            .filter(IapStoreDataManagerExternalSyntheticLambda4(containersByPlan))
            .collect(Collectors.toMap(Functions.identity<Any?>(), IapStoreDataManagerExternalSyntheticLambda5(0, containersByPlan)))
    }

    override fun test(param1: Any?): Boolean {
        return (captured1 as Class<*>).isInstance(param1)
    }

    override fun apply(param1: Any?): Any? {
        val store = captured1 as SQLiteEventStore
        val cursor = param1 as Cursor
        // Column 0 gives the event id and column 1 a string, recorded with reason
        // MAX_RETRIES_REACHED until the cursor is exhausted.
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0).toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1))
        }
        return null
    }
}
