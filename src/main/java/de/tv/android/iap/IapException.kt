/*
 * Base store error whose message is the cause's message, or null without a cause.
 */
package de.tv.android.iap

open class IapException(cause: Throwable? = null) : Exception(cause?.message)
