/*
 * Keeps a server-side live TV session alive while a monitored stream plays. The handler watches
 * the player's stream state. PLAYING opens a session with a START call and then pings on a fixed
 * delay, while STOPPED or ERROR closes it with STOP. Ping results arrive on API threads. Failures
 * are handed to the main thread, where a second consecutive miss or a user-lock error stops
 * playback through the listener and shows a dialog that finishes the activity. trackingState,
 * currentSessionData, currentTrackingChannelId, missedPings and pingFuture are shared by all these
 * callbacks.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.ApiErrorType
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.LiveStream
import de.cyreno.android.api.models.LiveTvSession
import de.tv.api.CFApi
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.helper.Exceptions
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.livetv.ui.LiveStreamState
import de.cyreno.liveevents.R
import de.tv.android.util.runOnMainThread
import java8.util.concurrent.CompletableFuture
import java8.util.function.BiConsumer
import java8.util.function.Function
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Built from an activity and registers itself with that activity's lifecycle, so it lives exactly
 * as long as the player screen.
 */
class LiveTvSessionHandler(activity: BaseActivity) : DefaultLifecycleObserver {
    @JvmField val api: CFApi = CFApi.getInstance(activity)
    /**
     * Latest delayed ping. It is cancelled on stop, on destroy, on a parallel-stream error and by
     * stopLocalTracking.
     */
    @JvmField var pingFuture: CompletableFuture<LiveTvSession>? = null
    /**
     * Consecutive failed session calls, reset to 0 by every successful START or PING.
     */
    @JvmField var missedPings = 0
    @JvmField var onSessionEventsListener: OnSessionEventsListener? = null

    @JvmField var currentChannel: Channel? = null
    @JvmField var currentLiveStream: LiveStream? = null

    /**
     * Volatile because it is written in API completion callbacks and read in the main-thread state
     * observer.
     */
    @Volatile @JvmField var trackingState = TrackingState.IDLE // idle, active
    /**
     * Channel id the open session was started for, compared against currentChannel to detect a
     * channel switch.
     */
    @Volatile @JvmField var currentTrackingChannelId: String? = null
    @JvmField var currentSessionData: LiveTvSession? = null

    init {
        ViewModelProvider(activity).get(LiveTvPlayerViewModel::class.java).liveStreamState.observe(activity, { state: LiveStreamState ->
            if (state === LiveStreamState.PLAYING && (trackingState != TrackingState.ACTIVE || currentChannel!!.id != currentTrackingChannelId)) {
                // Restarts when idle, or when the playing channel differs from the tracked one.
                // currentChannel is only dereferenced while tracking is active, and it must then
                // be non-null.
                startTracking()
            } else if (state === LiveStreamState.STOPPED || state === LiveStreamState.ERROR) {
                stopTracking()
            }
        })
        activity.lifecycle.addObserver(this)
    }

    /**
     * stopTracking already cancels the ping when active. The extra cancel also covers a pending
     * ping when the state is not ACTIVE.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopTracking()
        onSessionEventsListener = null
        Futures.cancel(pingFuture)
    }

    fun ping() {
        // Each ping schedules the next one only from its completion, so at most one delayed ping
        // is pending and the interval counts from the previous reply.
        // the delayed future completes with the session of the ping call
        @Suppress("UNCHECKED_CAST")
        pingFuture = (Futures.delay(PING_INTERVAL, TimeUnit.MILLISECONDS) {
            Log.d(TAG, "ping() called with: ")
            // Relies on currentSessionData being set by a successful START or ping before ping()
            // is called.
            makeSessionCall(SessionAction.PING, currentSessionData!!.id)
        } as CompletableFuture<LiveTvSession>)
            .whenComplete(PingCompletion())
    }

    /**
     * When a session is already active, STOP completes first and then a new START is made, so a
     * channel switch never leaves two sessions open. For streams that are not monitored, the
     * returned future is already completed and no state changes.
     */
    fun startTracking(): CompletableFuture<Void?> {
        Log.d(TAG, "startTracking() called with: ")
        if (trackingState == TrackingState.ACTIVE) {
            return stopTracking().thenCompose {
                startTracking()
            }
        }
        if (currentLiveStream != null && currentLiveStream!!.isMonitorSession) {
            return makeSessionCall(SessionAction.START, null)
                .handle<Void?> { session, throwable ->
                    if (throwable != null) {
                        // a failed start counts as an already missed ping, so the error shows at once
                        missedPings = 1
                        runOnMainThread(false) {
                            onSessionCallFailed()
                        }
                    } else {
                        // State is committed only once the server has returned a session, and only
                        // then does the ping loop begin.
                        currentSessionData = session
                        currentTrackingChannelId = currentChannel?.id
                        trackingState = TrackingState.ACTIVE
                        missedPings = 0
                        ping()
                    }
                    null
                }
        } else {
            Log.d(TAG, "startTracking: tracking skipped for this stream")
        }
        return CompletableFuture.completedFuture(null)
    }

    /**
     * Does nothing unless ACTIVE. A failed STOP is turned into a null result, so
     * SessionStopCallback still resets the local state to IDLE either way.
     */
    fun stopTracking(): CompletableFuture<Void?> {
        Log.d(TAG, "stopTracking() called with: ")
        if (trackingState != TrackingState.ACTIVE) return CompletableFuture.completedFuture(null)
        Futures.cancel(pingFuture)
        // An empty id is sent when no session data is held.
        return makeSessionCall(SessionAction.STOP, if (currentSessionData == null) "" else currentSessionData!!.id)
            .exceptionally { null }
            .thenApply(SessionStopCallback())
    }

    /**
     * Stops the pings without closing the session on the server, so the cast device can resume
     * it; returns its id, or null when no session is running.
     */
    fun stopLocalTracking(): String? {
        Futures.cancel(pingFuture)
        val sessionId = if (trackingState == TrackingState.ACTIVE) currentSessionData?.id else null
        trackingState = TrackingState.IDLE
        currentSessionData = null
        currentTrackingChannelId = null
        return sessionId
    }

    /**
     * Counts a failed session call. On the second failure in a row playback is stopped and
     * a connection error is shown, otherwise the next ping is scheduled while tracking.
     */
    private fun onSessionCallFailed() {
        // The check compares the value before the increment. After a success the first failure
        // reads 0, becomes 1 and pings again, and the second failure reads 1 and shows the dialog.
        // If no listener is set at that point the counter passes 1, and later failures keep
        // re-pinging while ACTIVE.
        if (missedPings++ == 1 && onSessionEventsListener != null) {
            // The listener is assumed to be a LiveTvPlayerFragment; any other implementation fails
            // this cast.
            val fragmentListener = onSessionEventsListener as LiveTvPlayerFragment?
            fragmentListener!!.stopPlayback()
            AlertDialog.Builder(fragmentListener.requireActivity())
                .setTitle(R.string.livetv_error_connection_failed_title)
                .setMessage(R.string.livetv_error_connection_failed)
                .setPositiveButton(R.string.generic_ok, null)
                .setOnDismissListener { fragmentListener.activity?.finish() }
                .create().show()
        } else if (trackingState == TrackingState.ACTIVE) {
            ping()
        }
    }

    /**
     * Ends the ping loop without sending STOP and leaves trackingState unchanged. With no
     * listener, nothing further is shown.
     */
    private fun onParallelStreamsDetected() {
        Futures.cancel(pingFuture)
        if (onSessionEventsListener != null) {
            val fragmentListener = onSessionEventsListener as LiveTvPlayerFragment?
            fragmentListener!!.stopPlayback()
            AlertDialog.Builder(fragmentListener.requireActivity())
                .setTitle(R.string.livetv_error_parallel_streams_title)
                .setMessage(R.string.livetv_error_parallel_streams)
                .setPositiveButton(R.string.generic_ok, null)
                .setOnDismissListener { fragmentListener.activity?.finish() }
                .create().show()
        }
    }

    /**
     * The enum name is sent in lower case, e.g. PING becomes "ping", and the wrapper from the
     * reply is unwrapped to the session itself.
     */
    fun makeSessionCall(action: SessionAction, sessionId: String?): CompletableFuture<LiveTvSession> {
        Log.d(TAG, "makeSessionCall() called with: action = [" + action + "], sessionId = [" + sessionId + "]")
        return api.api.service.postLiveTvSession(action.name.lowercase(Locale.ROOT), sessionId)
            .thenApply { result: LiveTvSession.SingleWrapper ->
                result.session
            }
    }

    interface OnSessionEventsListener

    enum class TrackingState {
        ACTIVE, IDLE
    }

    enum class SessionAction {
        START, PING, STOP
    }

    /**
     * Runs on whichever thread completes the call. Error handling is posted to the main thread
     * because it may stop playback and show dialogs, while success re-arms the next ping directly.
     */
    inner class PingCompletion : BiConsumer<LiveTvSession?, Throwable?> {
        override fun accept(session: LiveTvSession?, throwable: Throwable?) {
            if (throwable != null) {
                if (throwable.isGameStreamingParallelStreamDetectedException) {
                    runOnMainThread(false) {
                        onParallelStreamsDetected()
                    }
                } else {
                    runOnMainThread(false) {
                        onSessionCallFailed()
                    }
                }
            } else {
                currentSessionData = session
                trackingState = TrackingState.ACTIVE
                missedPings = 0
                ping()
            }
        }
    }

    /**
     * Resets every piece of session state, so a later PLAYING state starts a fresh session.
     */
    inner class SessionStopCallback : Function<LiveTvSession?, Void?> {
        override fun apply(liveTvSession: LiveTvSession?): Void? {
            trackingState = TrackingState.IDLE
            currentSessionData = null
            currentTrackingChannelId = null
            return null
        }
    }

    companion object {
        /**
         * Milliseconds, passed to Futures.delay as TimeUnit.MILLISECONDS.
         */
        private const val PING_INTERVAL: Long = 20000 // ping should be sent every 20 Seconds

        private const val TAG = "StreamSessionHandler"
    }
}

/**
 * The API locks a user's live stream while it plays on another device.
 */
private val Throwable.isGameStreamingParallelStreamDetectedException: Boolean
    get() = (Exceptions.getFirstCause(ApiException::class.java, this) as ApiException?)?.errorType == ApiErrorType.LIVE_STREAM_USER_LOCK
