package de.cyreno.android.common.livetv.ui;

/**
 * Names the playback stages of a live stream, including ad, buffering, stopped and error states.
 */
public enum LiveStreamState {
    IDLE,
    PLAYBACK_REQUESTED,
    AD_REQUESTED,
    AD_SHOWING,
    BUFFERING,
    PLAYING,
    STOPPED,
    ERROR
}
