package de.tv.android.cast

/**
 * Opens the app's own cast UI; returns whether it was shown.
 */
typealias OnShowCastUi = () -> Boolean
