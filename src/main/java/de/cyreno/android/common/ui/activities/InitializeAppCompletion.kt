/*
 * Resumes a suspended coroutine from a completion callback. A null throwable resumes it normally
 * with Unit, and a non-null one makes it throw that error. The result value is ignored.
 */
package de.cyreno.android.common.ui.activities

import kotlin.coroutines.Continuation

internal class InitializeAppCompletion(private val continuation: Continuation<Unit>) : (Any?, Throwable?) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") o: Any?, e: Throwable?) {
        val t = e
        continuation.resumeWith(
                if (t == null) Result.success(Unit)
                else Result.failure(t))
    }

}
