/*
 * Turns ExoPlayer callbacks into the app's PlayerState, held in an atomic reference, and passes
 * state changes and errors to optional Consumer listeners. onPlayerStateChanged maps IDLE,
 * BUFFERING, READY and ENDED to IDLE, BUFFERING, PLAYING and STOPPED. setPlayerState then converts
 * that value to a LiveStreamState for the state listener. An error sets ERROR and is handed to the
 * error listener. A following idle state does not replace ERROR, while later buffering, ready or
 * ended states do. All other player and video callbacks are ignored.
 */
package de.cyreno.android.player;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import de.cyreno.android.common.livetv.ui.LiveStreamState;

import java.util.concurrent.atomic.AtomicReference;

import java8.util.function.Consumer;

public final class PlayerEventAdapter implements Player.EventListener, VideoListener, VideoRendererEventListener
{
    /**
     * May be null, in which case setPlayerState only updates playerState.
     */
    public Consumer<LiveStreamState> playerStateListener;
    /**
     * Receives the exception from onPlayerError; while it is null, an error only changes
     * playerState.
     */
    public Consumer<Exception> playerErrorListener;

    /**
     * Starts as IDLE before any callback arrives.
     */
    public final AtomicReference<PlayerState> playerState = new AtomicReference<>(PlayerState.IDLE);


    @Override public final void onPlayerStateChanged(final boolean playWhenReady, final int playbackState)
    {
        // A playbackState outside these four cases matches no branch and changes nothing.
        switch (playbackState)
        {
            case Player.STATE_IDLE:
            {
                // Do not override the previous player state when it was ERROR.
                if (playerState.get() != PlayerState.ERROR) {
                    setPlayerState(PlayerState.IDLE);
                }
                break;
            }
            case Player.STATE_BUFFERING:
            {
                setPlayerState(PlayerState.BUFFERING);
                break;
            }
            case Player.STATE_READY:
            {
                setPlayerState(PlayerState.PLAYING);
                break;
            }
            case Player.STATE_ENDED:
            {
                setPlayerState(PlayerState.STOPPED);
                break;
            }
        }
    }

    @Override public final void onLoadingChanged(final boolean isLoading)
    {
        if (isLoading) {
            // Sets BUFFERING directly, bypassing setPlayerState, so the state listener is not
            // told. When loading turns false, nothing changes.
            this.playerState.set(PlayerState.BUFFERING);
        }
    }

    @Override public final void onPlayerError(final ExoPlaybackException error)
    {
        // The state is set before the error listener runs, so that listener already sees ERROR in
        // playerState.
        setPlayerState(PlayerState.ERROR);

        // A null listener drops the error silently.
        if(playerErrorListener != null) {
            playerErrorListener.accept(error);
        }
    }

    public final void setPlayerState(final PlayerState state)
    {
        // The stored state changes even when no listener is attached.
        playerState.set(state);

        if(playerStateListener != null){
            // ERROR is not forwarded as a live stream state
            LiveStreamState liveStreamState = LiveStreamState.IDLE;
            // Example: STATE_READY makes onPlayerStateChanged pass PLAYING, and the listener
            // receives LiveStreamState.PLAYING. IDLE matches no case and keeps the fallback
            // LiveStreamState.IDLE.
            switch (state)
            {
                case BUFFERING:
                    liveStreamState = LiveStreamState.BUFFERING;
                    break;
                case PLAYING:
                    liveStreamState = LiveStreamState.PLAYING;
                    break;
                case STOPPED:
                    liveStreamState = LiveStreamState.STOPPED;
                    break;
                case ERROR:
                    // Returns before notifying, so the listener keeps the last state it was sent.
                    // The failure reaches callers only through playerErrorListener.
                    return;
                default:
                    break;
            }
            playerStateListener.accept(liveStreamState);
        }
    }

    @Override public final void onTimelineChanged(final Timeline timeline, final int i) { }
    @Override public final void onTracksChanged(final TrackGroupArray trackGroupArray, final TrackSelectionArray trackSelectionArray) { }
    @Override public final void onPositionDiscontinuity(final int i) { }
    @Override public final void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) { }
    @Override public final void onSeekProcessed() { }
    @Override public final void onRepeatModeChanged(final int repeatMode) { }
    @Override public final void onShuffleModeEnabledChanged(final boolean mode) { }

    @Override public final void onDroppedFrames(final int i, final long l) { }
    /**
     * The two onRenderedFirstFrame overloads come from the two video listener interfaces, and both
     * are empty.
     */
    @Override public final void onRenderedFirstFrame() { }
    @Override public final void onVideoEnabled(final DecoderCounters decoderCounters) { }
    @Override public final void onVideoInputFormatChanged(final Format format) { }
    @Override public final void onVideoDisabled(final DecoderCounters decoderCounters) { }
    @Override public final void onRenderedFirstFrame(final Surface surface) { }
    @Override public final void onVideoDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) { }
    @Override public final void onSurfaceSizeChanged(final int width, final int height) { }
    @Override public final void onVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) { }
}
