/*
 * Completes a suspended yes/no question with false once the dialog closes.
 */
package de.cyreno.android.common.soccer.detail

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Dismissing the dialog counts as a negative answer
class PredicateDismissListener(
    private val continuation: CancellableContinuation<Boolean>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // If the waiting coroutine was already cancelled, this resume has no effect.
        continuation.resume(false)
    }
}
