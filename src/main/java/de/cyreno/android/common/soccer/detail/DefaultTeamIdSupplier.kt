/*
 * Supplier that always returns team id 1, whatever the caller's state.
 */
package de.cyreno.android.common.soccer.detail

import java8.util.function.Supplier

internal class DefaultTeamIdSupplier internal constructor() : Supplier<Int> {
    override fun get(): Int {
        return 1
    }
}
