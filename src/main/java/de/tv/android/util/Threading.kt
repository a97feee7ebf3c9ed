/*
 * Schedules blocks on the main looper. One overload runs the block at once when already on the
 * main thread and allowed to, and posts it otherwise. The other posts the block after a delay and
 * returns a function that cancels it.
 */
package de.tv.android.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.UUID

inline fun runOnMainThread(runNowIfMain: Boolean, crossinline block: () -> Unit) {
    // Inline execution happens only when the caller opts in. With false, the block is always
    // queued, even on the main thread.
    if (runNowIfMain && Looper.myLooper() == Looper.getMainLooper()) {
        block()

    } else {
        Handler(Looper.getMainLooper()).post { block() }
    }
}

inline fun runOnMainThread(delayMillis: Long, crossinline block: () -> Unit): () -> Unit {
    val handler = Handler(Looper.getMainLooper())
    // A fresh random token tags just this post, so the returned lambda removes only this pending
    // block.
    val token: String = UUID.randomUUID().toString()
    // postAtTime counts in uptime, so time spent in deep sleep does not count toward the delay.
    handler.postAtTime(Runnable { block() }, token, SystemClock.uptimeMillis() + delayMillis)
    return {
        handler.removeCallbacksAndMessages(token)
    }
}
