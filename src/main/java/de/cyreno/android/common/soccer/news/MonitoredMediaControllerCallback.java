/*
 * Listener told when a monitored media controller is shown or hidden.
 */
package de.cyreno.android.common.soccer.news;

public interface MonitoredMediaControllerCallback {

    void showCallback();

    void hideCallback();
}
