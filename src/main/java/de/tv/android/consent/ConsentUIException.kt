/*
 * Signals a failure while showing the consent UI, optionally wrapping its cause.
 */
package de.tv.android.consent

class ConsentUIException(cause: Throwable? = null) : Exception(cause)
