/*
 * Abstraction over a cast receiver that exposes only its display name.
 */
package de.tv.android.cast

interface CastDevice {
    val name: String
}
