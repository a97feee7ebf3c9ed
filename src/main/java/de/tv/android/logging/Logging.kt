/*
 * Timber shorthand helpers; logv always logs under one fixed tag.
 */
package de.tv.android.logging

import timber.log.Timber

fun logd(tag: String, message: String) {
	Timber.tag(tag).d(message)
}

fun logv(message: String) {
	Timber.tag("SoccerGameViewUpdater").v(message)
}
