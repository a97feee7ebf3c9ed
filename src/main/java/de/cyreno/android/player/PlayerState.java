/*
 * Playback states PlayerEventAdapter stores; only ERROR is withheld from its listener.
 */
package de.cyreno.android.player;

public enum PlayerState
{
    IDLE,
    BUFFERING,
    PLAYING,   //(STATE_READY)
    STOPPED,   //(STATE_ENDED)
    ERROR
}
