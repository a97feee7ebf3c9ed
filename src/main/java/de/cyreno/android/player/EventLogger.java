/*
 * Writes ExoPlayer playback, video renderer and bandwidth events to the Android debug log, all
 * under one tag. It keeps no state: the logging callbacks format their arguments into a message,
 * and the ones for timeline, repeat, shuffle, discontinuity, playback parameters and seeks are
 * left empty. onTracksChanged gives the most detail. It first walks the player's active
 * selections, logging each chosen format, its selection reason and every format offered in that
 * selection's group. It then logs every track group exposed by the player, with all of its
 * formats, numbered by index.
 */
package de.cyreno.android.player;

import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * The suppression silences the inspection that flags string concatenation inside the loops of
 * onTracksChanged.
 */
@SuppressWarnings("StringConcatenationInLoop")
public final class EventLogger implements Player.EventListener, VideoRendererEventListener, BandwidthMeter.EventListener
{

    @Override public final void onTimelineChanged(final Timeline timeline, final int reason) { }
    @Override public final void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections)
    {
        Log.d("CFDrmPlayer", "onTracksChanged() called with: trackGroups = [" + trackGroups + "], trackSelections = [" + trackSelections + "]");
        Log.d("CFDrmPlayer", "onTracksChanged: SELECTIONS");
        // The array has one slot per renderer. Looping over a clone leaves the player's own array
        // untouched.
        for (final TrackSelection selection : trackSelections.trackSelections.clone())
        {
            // A renderer with no selected track leaves a null slot, which is skipped.
            if(selection != null) {
                Log.d("CFDrmPlayer", "onTracksChanged: selected: " + selection.getSelectedFormat().toString());
                // The reason is logged as its raw integer constant.
                Log.d("CFDrmPlayer", "onTracksChanged: selected: " + selection.getSelectionReason());

                Log.d("CFDrmPlayer", "onTracksChanged: available:");
                // Lists all formats of the group the selection picks from, not only the chosen
                // one.
                for (int i = 0; i < selection.getTrackGroup().length; i++)
                {
                    Log.d("CFDrmPlayer", "onTracksChanged: " + selection.getTrackGroup().getFormat(i).toString());
                }
            }
        }

        Log.d("CFDrmPlayer", "onTracksChanged: GROUPS");
        // The group index is logged before its formats so that the lines below can be matched to
        // their group.
        for (int i = 0; i < trackGroups.length; i++)
        {
            TrackGroup group = trackGroups.get(i);
            Log.d("CFDrmPlayer", "onTracksChanged: GROUP " + i);

            for (int j = 0; j < group.length; j++)
            {
                Log.d("CFDrmPlayer", "onTracksChanged: " + group.getFormat(j));
            }
        }
    }

    @Override public final void onLoadingChanged(final boolean isLoading)
    {
        Log.d("CFDrmPlayer", "onLoadingChanged() called with: isLoading = [" + isLoading + "]");
    }
    @Override public final void onPlayerStateChanged(final boolean playWhenReady, final int playbackState)
    {
        // playbackState is logged as the raw Player.STATE_* integer.
        Log.d("CFDrmPlayer", "onPlayerStateChanged() called with: playWhenReady = [" + playWhenReady + "], playbackState = [" + playbackState + "]");
    }
    @Override public final void onRepeatModeChanged(final int repeatMode) { }
    @Override public final void onShuffleModeEnabledChanged(final boolean shuffleModeEnabled) { }
    @Override public final void onPlayerError(final ExoPlaybackException error) {
        // The error is only logged here; it is neither handled nor rethrown.
        Log.d("CFDrmPlayer", "onPlayerError() called with: error = [" + error + "]");
    }
    @Override public final void onPositionDiscontinuity(final int reason) { }
    @Override public final void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) { }
    @Override public final void onSeekProcessed() { }


    @Override public final void onVideoEnabled(final DecoderCounters counters)
    {
        Log.d("CFDrmPlayer", "onVideoEnabled() called with: counters = [" + counters + "]");
    }

    @Override public final void onVideoDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs)
    {
        Log.d("CFDrmPlayer", "onVideoDecoderInitialized() called with: decoderName = [" + decoderName + "], initializedTimestampMs = [" + initializedTimestampMs + "], initializationDurationMs = [" + initializationDurationMs + "]");
    }
    @Override public final void onVideoInputFormatChanged(final Format format)
    {
        Log.d("CFDrmPlayer", "onVideoInputFormatChanged() called with: format = [" + format + "]");
    }
    @Override public final void onDroppedFrames(final int count, final long elapsedMs)
    {
        // count is the number of frames dropped over elapsedMs since the previous report.
        Log.d("CFDrmPlayer", "onDroppedFrames() called with: count = [" + count + "], elapsedMs = [" + elapsedMs + "]");
    }
    @Override public final void onVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio)
    {
        Log.d("CFDrmPlayer", "onVideoSizeChanged() called with: width = [" + width + "], height = [" + height + "], unappliedRotationDegrees = [" + unappliedRotationDegrees + "], pixelWidthHeightRatio = [" + pixelWidthHeightRatio + "]");
    }
    @Override public final void onRenderedFirstFrame(final Surface surface)
    {
        Log.d("CFDrmPlayer", "onRenderedFirstFrame() called with: surface = [" + surface + "]");
    }
    @Override public final void onVideoDisabled(final DecoderCounters counters)
    {
        Log.d("CFDrmPlayer", "onVideoDisabled() called with: counters = [" + counters + "]");
    }

    @Override public final void onBandwidthSample(final int elapsedMs, final long bytes, final long bitrateEstimate)
    {
        // bitrateEstimate appears in the message under the label bitrate.
        Log.d("CFDrmPlayer", "onBandwidthSample() called with: elapsedMs = [" + elapsedMs + "], bytes = [" + bytes + "], bitrate = [" + bitrateEstimate + "]");
    }
}
