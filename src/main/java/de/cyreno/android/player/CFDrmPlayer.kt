/*
 * Wraps a SimpleExoPlayer for DRM live streams: play() builds a new track selector and player for
 * each LiveStream, registers the long-lived event adapter and optional logger, applies the video
 * bitrate cap and links the player to the view. The track queries read the current selector and
 * the player's selections, keeping only the language codes of formats that pass an audio or
 * subtitle filter and are neither empty nor "-". The language setters change the selector's
 * preferences, which last only until the next play() or destroy() replaces or clears the selector.
 */
package de.cyreno.android.player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import de.cyreno.android.common.livetv.ui.LiveStreamState
import java.util.Collections
import java.util.regex.Pattern
import java8.util.Objects
import java8.util.Optional
import java8.util.function.Consumer
import java8.util.function.Predicate
import java8.util.stream.Collectors
import java8.util.stream.IntStreams
import java8.util.stream.Stream

class CFDrmPlayer(
        private val context: Context,
        enableLogging: Boolean) {
    /**
     * Null before the first successful play(), after destroy(), and after play() fails with
     * UnsupportedDrmException.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Set by the caller; play() links each new player to it only if it is already set, and
     * destroy() unlinks it.
     */
    var playerView: PlayerView? = null
    /**
     * Receives both player and video events from every player that play() builds.
     */
    private val eventAdapter: PlayerEventAdapter = PlayerEventAdapter()
    /**
     * Exists only when logging is enabled; it is then added as an extra listener to each new
     * player.
     */
    private val eventLogger: EventLogger? = if (enableLogging) EventLogger() else null
    /**
     * Replaced by each play() and cleared by destroy(); while it is null, the track queries return
     * empty or null, and the language setters do nothing.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Read only by the next play(); 0 or less leaves the selector's default, and changing it does
     * not affect a player that is already playing.
     */
    var maxBitrate = 0

    /**
     * Goes through the player's current selections in order, skipping null slots and every format
     * of each selection, and returns the first language of a format passing typeFilter that is
     * neither empty nor "-". For example, audio formats with languages "-" then "de" give "de";
     * with no player or no match the result is null.
     */
    fun getSelectedTrack(typeFilter: Predicate<Format>): String? {
        return Optional.ofNullable<SimpleExoPlayer>(player)
                .map { obj: SimpleExoPlayer -> obj.currentTrackSelections }
                .flatMap { trackSelections: TrackSelectionArray ->
                    IntStreams.range(0, trackSelections.length)
                            .mapToObj { i: Int -> trackSelections[i] }
                            .filter { obj: TrackSelection? -> Objects.nonNull(obj) }
                            .flatMap { trackSelection: TrackSelection ->
                                IntStreams.range(0, trackSelection.length())
                                        .mapToObj { i: Int -> trackSelection.getFormat(i) }
                            }
                            .filter(typeFilter)
                            .map { obj: Format -> obj.language }
                            .filter { languageCode: String? -> !TextUtils.isEmpty(languageCode) }
                            .filter { languageCode: String? -> !TRACK_LANGUAGE_FILTER.matcher(languageCode).matches() }
                            .findFirst()
                }
                .orElse(null)
    }

    /**
     * Uses only the first renderer whose type equals rendererType, and takes the languages of the
     * formats in all its track groups that pass typeFilter, dropping empty codes and "-"; the set
     * removes duplicates. The result is empty when there is no selector, no mapped track info yet,
     * or no renderer of that type.
     */
    fun filterAvailableTracks(rendererType: Int, typeFilter: Predicate<Format>): Set<String> {
        return Optional.ofNullable<DefaultTrackSelector>(trackSelector)
                .map { obj: DefaultTrackSelector -> obj.currentMappedTrackInfo }
                .flatMap { mappedTrackInfo: MappedTrackInfo ->
                    IntStreams.range(0, mappedTrackInfo.rendererCount)
                            .filter { rendererIndex: Int -> mappedTrackInfo.getRendererType(rendererIndex) == rendererType }
                            .mapToObj { index: Int -> mappedTrackInfo.getTrackGroups(index) }
                            .findFirst()
                }
                .map { trackGroupArr: TrackGroupArray ->
                    IntStreams.range(0, trackGroupArr.length)
                            .mapToObj { i: Int -> trackGroupArr[i] }
                            .flatMap { trackGroup: TrackGroup ->
                                IntStreams.range(0, trackGroup.length)
                                        .mapToObj { index: Int -> trackGroup.getFormat(index) }
                                        .filter(typeFilter)
                                        .map { obj: Format -> obj.language }
                                        .filter { languageCode: String? -> !TextUtils.isEmpty(languageCode) }
                                        .filter { languageCode: String? -> !TRACK_LANGUAGE_FILTER.matcher(languageCode).matches() }
                            }
                }
                .map { ret: Stream<String> -> ret.collect(Collectors.toSet()) }
                .orElse(Collections.emptySet())
    }

    /**
     * Languages of the audio tracks and subtitles the current stream offers, and the ones playing.
     */
    val availableAudioTracks: Set<String>
        get() = filterAvailableTracks(C.TRACK_TYPE_AUDIO, AUDIO_TRACK_FILTER)

    /**
     * Subtitle formats count only when they are TTML and carry a language; a new predicate is made
     * on each read.
     */
    val availableSubtitles: Set<String>
        get() = filterAvailableTracks(C.TRACK_TYPE_TEXT, SubtitleWithLanguagePredicate())

    val selectedAudioTrack: String?
        get() = getSelectedTrack(AUDIO_TRACK_FILTER)

    val selectedSubtitle: String?
        get() = getSelectedTrack(SubtitleWithLanguagePredicate())

    /**
     * The listeners stay on the event adapter, so they survive the player being swapped by play().
     */
    fun setErrorListener(errorListener: Consumer<Exception>?) {
        eventAdapter.playerErrorListener = errorListener
    }

    fun setStateListener(stateListener: Consumer<LiveStreamState>?) {
        eventAdapter.playerStateListener = stateListener
    }

    /**
     * A null language selects no subtitle; the choice applies to the current player only.
     */
    fun setActiveSubtitle(language: String?) {
        // Builds on the selector's current parameters, so only the text preference changes and the
        // bitrate cap and audio preference stay.
        trackSelector?.let { it.setParameters(it.parameters.buildUpon().setPreferredTextLanguage(language).build()) }
    }

    /**
     * Works like setActiveSubtitle for the audio preference, and is lost the same way when play()
     * creates a new selector.
     */
    fun setActiveAudioTrack(language: String?) {
        trackSelector?.let { it.setParameters(it.parameters.buildUpon().setPreferredAudioLanguage(language).build()) }
    }

    /**
     * Keeps the player and selector, unlike destroy(), so the track queries and language setters
     * still reach them.
     */
    fun stop() {
        player?.stop()
    }

    /**
     * Releases the player; a later play() builds a new one.
     */
    fun destroy() {
        // The view is unlinked before release so that it holds no released player.
        playerView?.player = null
        player?.release()
        player = null
        trackSelector = null
    }

    /**
     * Each call rebuilds playback from scratch; if the stream's DRM session manager throws
     * UnsupportedDrmException, it reports the ERROR state and the exception and returns with
     * player left null.
     */
    fun play(liveStream: LiveStream) {
        val eventAdapter = eventAdapter
        player?.run {
            release()
            player = null
        }
        val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(trackSelectionFactory)
        val loadControl: LoadControl = DefaultLoadControl()
        val context = context
        // For example, package "a.b" with version "1.2" on Android 9 gives "a.b/1.2 (Linux;Android
        // 9) ExoPlayerLib/2.9.6"; the same agent goes to both data source factories and to the
        // HTTP factory handed to the DRM session manager.
        val agent = context.packageName + "/" + getPackageVersion(context) + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6"
        val vanillaDataSourceFactory = DefaultDataSourceFactory(context, agent, null)
        // Only this second factory reports its transfers to the shared BANDWIDTH_METER; the
        // LiveStream decides how each factory is used.
        val cmafDataSourceFactory = DefaultDataSourceFactory(context, agent, BANDWIDTH_METER)
        try {
            player = ExoPlayerFactory.newSimpleInstance(
                    context,
                    DefaultRenderersFactory(context),
                    trackSelector,
                    loadControl,
                    liveStream.getDrmSessionManager(DefaultHttpDataSourceFactory(agent, null)))
        } catch (e: UnsupportedDrmException) {
            eventAdapter.setPlayerState(PlayerState.ERROR)
            eventAdapter.playerErrorListener?.accept(e)
            return
        }
        // The one adapter is registered for both player and video events on each new player, so
        // listeners set on it reach every player.
        player!!.addListener(eventAdapter)
        player!!.addVideoListener(eventAdapter)

        val mediaSource = liveStream.getVideoSource(vanillaDataSourceFactory, cmafDataSourceFactory)
        // A cap of 0 or less skips this block and keeps the selector's default; a cap of 800000
        // limits video tracks to 800000 bps.
        if (maxBitrate > 0) {
            val maxBitrateTmp = maxBitrate
            val selector = trackSelector
            if (selector != null) {
                val parameters = selector.parameters.buildUpon()
                        .setMaxVideoBitrate(if (maxBitrateTmp > 0) maxBitrateTmp else -1).build()
                selector.setParameters(parameters)
                this.maxBitrate = maxBitrateTmp
            }
        }
        eventLogger?.let {
            player!!.addListener(it)
        }
        // Set before prepare so that playback begins as soon as enough media is buffered.
        player!!.playWhenReady = true
        player!!.prepare(mediaSource)
        // A view assigned after this call is not linked here.
        if (playerView != null) {
            playerView!!.player = player
        }
    }

    /**
     * Falls back to "?" when the package info can't be found, so the user agent can still be
     * built.
     */
    private fun getPackageVersion(context: Context) =
            try {
                context.packageManager.getPackageInfo(context.getPackageName(), 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "?"
            }

    companion object {
        /**
         * Matches a language code that is exactly "-"; such codes are left out of every track
         * list.
         */
        @JvmField
        val TRACK_LANGUAGE_FILTER: Pattern = Pattern.compile("(^-$)")
        @JvmField
        val MIME_SUBTITLES: Pattern = Pattern.compile("application/ttml\\+xml")
        /**
         * Both MIME patterns are applied with matches(), so the whole type must equal the text:
         * "audio/mp4" passes but "audio/mp4a-latm" does not.
         */
        @JvmField
        val MIME_AUDIO_TRACKS: Pattern = Pattern.compile("audio/mp4")

        /**
         * Checks the container MIME type, while the subtitle predicates check the sample MIME
         * type.
         */
        private val AUDIO_TRACK_FILTER = Predicate<Format> { format ->
            format.containerMimeType != null && MIME_AUDIO_TRACKS.matcher(format.containerMimeType).matches()
        }

        /**
         * Shared by every CFDrmPlayer instance; it starts from an estimate of 1000000 bps and caps
         * the total sample weight of its sliding window at 2000.
         */
        val BANDWIDTH_METER: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder()
                .setInitialBitrateEstimate(1000000)
                .setSlidingWindowMaxWeight(2000)
                .setClock(Clock.DEFAULT)
                .build()
    }
}
