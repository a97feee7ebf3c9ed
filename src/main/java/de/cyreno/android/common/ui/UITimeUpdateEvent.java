/*
 * Marker event without data, posted by UITimeUpdateALC.
 */
package de.cyreno.android.common.ui;

public final class UITimeUpdateEvent {
}
