/*
 * Single-method contract for anything openable from a Context; a lambda can implement it.
 */
package de.cyreno.android.common.app

import android.content.Context

fun interface NavigationTarget {
    fun open(from: Context)
}
