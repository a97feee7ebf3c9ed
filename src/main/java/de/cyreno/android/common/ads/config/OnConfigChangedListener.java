/*
 * Empty marker type; modifiers store their listener under it and cast it to AdConfig before
 * calling onConfigChanged.
 */
package de.cyreno.android.common.ads.config;

public interface OnConfigChangedListener {

}
