/*
 * A Runnable with three cases chosen by $r8$classId. Case 0 reports an f9 error to its g listener.
 * Case 1 logs a fragment strict-mode violation and rethrows it. Every other id delivers an
 * ExoPlayer PlayerMessage to its target.
 */
package com.zalnenor.android.min

import android.util.Log
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage

class `f9$$ExternalSyntheticLambda5`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?
) : Runnable {

    /**
     * The fields are stored in swapped order: the violation goes in f$0 and the string in f$1, and
     * case 1 reads them back that way.
     */
    constructor(str: String, violation: Violation) : this(1, violation, str)

    override fun run() {
        val i = `$r8$classId`
        val obj = `f$1`
        val obj2 = `f$0`
        when (i) {
            0 -> {
                val player = obj2 as f9
                val error = obj as String?
                val errorListener = player.g
                if (errorListener != null) {
                    // The session id is read from e when the runnable runs, not when it was
                    // queued.
                    val sessionId = player.e.get()
                    val response = player.d.a()
                    val bundleId = player.f
                    // The e9 combines the source's response, the error text (which may be null),
                    // the session id, and the bundle id f.
                    errorListener.accept(e9(response, error, sessionId, bundleId))
                }
                return
            }
            1 -> {
                val str = obj as String
                val violation = obj2 as Violation
                val defaultPolicy = FragmentStrictMode.defaultPolicy
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation)
                // Rethrowing the violation makes it propagate out of run on whatever thread
                // executes this runnable.
                throw violation
            }
            else -> {
                val exoPlayerImplInternal = obj2 as ExoPlayerImplInternal
                val playerMessage = obj as PlayerMessage
                try {
                    // The cancellation check is made while holding the message's lock. A cancelled
                    // message returns without being handled or marked as processed.
                    synchronized(playerMessage) {
                        if (playerMessage.isCanceled) {
                            return
                        }
                    }
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload)
                    } finally {
                        // The finally block marks the message as processed even if handleMessage
                        // throws.
                        playerMessage.markAsProcessed(true)
                    }
                    return
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // ExoPlaybackException is logged and then rethrown wrapped in a
                    // RuntimeException, which Runnable.run can throw.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
