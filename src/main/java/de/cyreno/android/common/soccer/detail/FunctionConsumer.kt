/*
 * Adapts a Kotlin function to a Consumer and discards its result.
 */
package de.cyreno.android.common.soccer.detail

import java8.util.function.Consumer

internal class FunctionConsumer(private val function: (Any) -> Any?) : Consumer<Any> {
    override fun accept(any: Any) {
        function(any)
    }
}
