/*
 * Declares a single-method callback that receives each incoming message as a string.
 */
package de.tv.android.cast

fun interface MessageReceiver {
    fun onMessage(message: String)
}
