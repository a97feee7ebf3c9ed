package de.cyreno.android.common.app

/**
 * Marker interface with no members.
 */
interface Repositories
