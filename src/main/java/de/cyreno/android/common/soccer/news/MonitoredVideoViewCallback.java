/*
 * Listener told when a monitored video view starts or pauses playback.
 */
package de.cyreno.android.common.soccer.news;

public interface MonitoredVideoViewCallback {

    void startCallback();

    void pauseCallback();
}
