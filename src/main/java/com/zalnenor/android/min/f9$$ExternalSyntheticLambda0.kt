/*
 * A Runnable whose action depends on $r8$classId. With id 0 it casts f$0 to f9 and sends FALSE to
 * that f9's h listener; with any other id it passes f$0 as a View to a BottomAppBar static method.
 */
package com.zalnenor.android.min

import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar

class `f9$$ExternalSyntheticLambda0`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?
) : Runnable {

    override fun run() {
        val i = `$r8$classId`
        val o = `f$0`
        when (i) {
            0 -> {
                val player = o as f9
                // f9 gives this id-0 runnable to its o6. f9.a clears q once a state with c >= 0
                // arrives, and after that this branch does nothing.
                if (player.q) {
                    val h = player.h
                    if (h != null) {
                        h.accept(java.lang.Boolean.FALSE)
                    }
                }
                return
            }
            else -> {
                BottomAppBar.`$r8$lambda$w7TZ_1dukS0NyaoArwjwMZK7i_E`(o as View)
                return
            }
        }
    }
}
