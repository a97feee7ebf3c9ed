/*
 * Adapts an InitializeAppCompletion to java8's BiConsumer, passing the result and the throwable
 * through unchanged.
 */
package de.cyreno.android.common.ui.activities

import java8.util.function.BiConsumer

internal class InitializeAppBiConsumer(private val function: InitializeAppCompletion) : BiConsumer<Any?, Throwable?> {
    override fun accept(o: Any?, o1: Throwable?) = function.invoke(o, o1)
}
