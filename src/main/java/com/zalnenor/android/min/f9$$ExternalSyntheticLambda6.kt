/*
 * A Runnable whose action depends on $r8$classId. With id 0 it passes a Boolean to f9's h listener
 * when that listener is set; this is the step that Lambda3 case 0 queues on g0. With any other id
 * it calls a ResourcesCompat.FontCallback static method with the callback and a Typeface.
 */
package com.zalnenor.android.min

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

class `f9$$ExternalSyntheticLambda6`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?
) : Runnable {

    override fun run() {
        val i = `$r8$classId`
        val o = `f$1`
        val o1 = `f$0`
        when (i) {
            0 -> {
                val player = o1 as f9
                val value = o as Boolean?
                val h = player.h
                if (h != null) {
                    h.accept(value)
                }
                return
            }
            else -> {
                ResourcesCompat.FontCallback.`$r8$lambda$ogWJ7e4UAkgZnU7fNvmJ6umiBig`(
                    o1 as ResourcesCompat.FontCallback,
                    o as Typeface
                )
                return
            }
        }
    }
}
