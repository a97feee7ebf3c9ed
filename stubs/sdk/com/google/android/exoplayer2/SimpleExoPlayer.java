// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.SimpleExoPlayer): decodes and renders
// nothing. prepare() reports BUFFERING at once, reads the stream's manifest for its tracks (only when
// it is on this machine, on a worker thread) and then reports READY on the player's looper; stop()
// reports IDLE; release() drops the listeners silently, as the real player does.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The library class also implements ExoPlayer and its audio, video and text component interfaces;
 * this stub implements only Player.
 */
public class SimpleExoPlayer implements Player {

    private static final String TAG = "SimpleExoPlayer";
    /** Renderer slots of the stand-in, in DefaultRenderersFactory's order. */
    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final Handler handler;
    private final TrackSelector trackSelector;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private boolean released;
    /** Bumped by prepare/stop/release so that results of an older prepare are dropped. */
    private int generation;
    private Thread loader;
    private TrackGroupArray[] rendererTrackGroups;
    private TrackSelectionArray trackSelections = new TrackSelectionArray();

    /**
     * The library's constructor is protected and takes a context, a renderers factory, the track
     * selector and a load control, and players are usually built through ExoPlayerFactory; this
     * one takes only the track selector.
     */
    SimpleExoPlayer(TrackSelector trackSelector) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.trackSelector = trackSelector;
        if (trackSelector != null) {
            trackSelector.init(() -> handler.post(this::reselectTracks));
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        return trackSelections;
    }

    /**
     * The library reports the prepared source's timeline through onTimelineChanged; this stub
     * never calls onTimelineChanged.
     */
    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        final int gen = ++generation;
        rendererTrackGroups = null;
        trackSelections = new TrackSelectionArray();
        setLoading(true);
        setState(STATE_BUFFERING);
        if (!mediaSource.hasLocalManifest()) {
            // Nothing to read on this machine: no tracks, ready on the next loop.
            handler.post(() -> onSourcePrepared(gen, emptyGroups()));
            return;
        }
        loader = new Thread(() -> {
            TrackGroupArray[] groups;
            try {
                groups = mediaSource.loadRendererTrackGroups();
            } catch (Exception e) {
                Log.w(TAG, "manifest not read, playing without tracks: " + e);
                groups = emptyGroups();
            }
            final TrackGroupArray[] result = groups;
            handler.post(() -> onSourcePrepared(gen, result));
        }, "ExoPlayer stand-in manifest loader");
        loader.setDaemon(true);
        loader.start();
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        generation++;
        rendererTrackGroups = null;
        trackSelections = new TrackSelectionArray();
        setLoading(false);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        generation++;
        released = true;
        listeners.clear();
        videoListeners.clear();
        playbackState = STATE_IDLE;
        loading = false;
        rendererTrackGroups = null;
        trackSelections = new TrackSelectionArray();
    }

    /**
     * Test hook (stand-in only): waits up to timeoutMs for the manifest read started by prepare();
     * the READY report is then queued on the player's looper. True if no read is still running.
     */
    public boolean awaitManifestLoad(long timeoutMs) throws InterruptedException {
        Thread t = loader;
        if (t != null) {
            t.join(timeoutMs);
            return !t.isAlive();
        }
        return true;
    }

    /** Test hook (stand-in only): reports a playback error, then IDLE, as a failing source would. */
    public void simulateError(ExoPlaybackException error) {
        if (released) {
            return;
        }
        generation++;
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setLoading(false);
        setState(STATE_IDLE);
    }

    /** Test hook (stand-in only): reports the end of the stream (STATE_ENDED). */
    public void simulateEnded() {
        if (released) {
            return;
        }
        generation++;
        setLoading(false);
        setState(STATE_ENDED);
    }

    private void onSourcePrepared(int gen, TrackGroupArray[] groups) {
        if (released || gen != generation) {
            return;
        }
        rendererTrackGroups = groups;
        selectAndReportTracks();
        setLoading(false);
        setState(STATE_READY);
        if (playWhenReady) {
            for (VideoListener listener : videoListeners) {
                // The library calls onRenderedFirstFrame only once a decoded frame reaches a
                // surface; here it fires on READY whenever playWhenReady is set, with no surface
                // at all.
                listener.onRenderedFirstFrame();
            }
        }
    }

    private void reselectTracks() {
        if (!released && rendererTrackGroups != null) {
            selectAndReportTracks();
        }
    }

    private void selectAndReportTracks() {
        trackSelections = trackSelector != null
                ? trackSelector.selectTracks(RENDERER_TYPES, rendererTrackGroups)
                : new TrackSelectionArray(new TrackSelection[RENDERER_TYPES.length]);
        List<TrackGroup> all = new ArrayList<>();
        for (TrackGroupArray array : rendererTrackGroups) {
            for (int i = 0; i < array.length; i++) {
                all.add(array.get(i));
            }
        }
        TrackGroupArray allGroups = new TrackGroupArray(all.toArray(new TrackGroup[0]));
        for (EventListener listener : listeners) {
            listener.onTracksChanged(allGroups, trackSelections);
        }
    }

    private void setLoading(boolean isLoading) {
        if (loading == isLoading) {
            return;
        }
        loading = isLoading;
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(isLoading);
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private static TrackGroupArray[] emptyGroups() {
        TrackGroupArray[] groups = new TrackGroupArray[RENDERER_TYPES.length];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = TrackGroupArray.EMPTY;
        }
        return groups;
    }
}
