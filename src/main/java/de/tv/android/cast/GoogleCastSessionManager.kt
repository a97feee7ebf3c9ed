/*
 * Connects the app to a Cast receiver through the shared session manager, and exposes the current
 * device and the receiver-reported playback state as live data. Session lifecycle callbacks feed
 * onSessionReceived and resetConnection, which update the session and state holders and the
 * sessionStarting flag. Every outgoing message goes through sendMessage. It queues messages while
 * a session is starting and flushes them once the session has started, followed by a config
 * message carrying the device name. Incoming messages on the custom namespace are routed by
 * CastMessageReceiver to JSON handlers, and state updates are filtered by timestamp.
 */
package de.tv.android.cast

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import de.cyreno.liveevents.R
import de.tv.android.cast.CastTrack.Type
import de.tv.android.cast.messages.CastConfigMessage
import de.tv.android.cast.messages.JsonMessageReceiver
import de.tv.android.cast.messages.LogMessage
import de.tv.android.cast.messages.PlayRequestMessage
import de.tv.android.cast.messages.StateMessage
import de.tv.android.cast.messages.TrackSelectMessage
import java.io.IOException
import java.util.LinkedList
import java8.util.Optional

internal class GoogleCastSessionManager(
    val context: Context,
    onError: (Throwable) -> Unit
) : SessionManagerListener<Session>, CastConnection {

    /**
     * Null when the shared cast context could not be obtained; every use is null-safe, and
     * supported reports false in that case.
     */
    private val sessionManager: SessionManager?
    private val data: MutableLiveData<CastSession?>
    /**
     * Latest accepted state from the receiver; set back to null whenever the connection resets.
     */
    private val stateData = MutableLiveData<StateMessage?>(null)

    private val messageSender = CastMessageSender()
    private val messageReceiver = CastMessageReceiver()
    /**
     * Messages sent while sessionStarting is true, delivered in insertion order once the session
     * has started.
     */
    private val pendingMessages = LinkedList<SenderMessage>()

    override val castDevice: CastLiveData<CastDevice?>
    override val castState: CastLiveData<CastState?>

    /**
     * True from onSessionStarting until the matching started or resumed callback, or until a
     * reset.
     */
    private var sessionStarting: Boolean
    /**
     * Timestamp of the last accepted state message; nothing resets it after init, so after a
     * reconnect only messages with a larger timestamp are accepted.
     */
    private var lastStateMessageStamp: Long

    init {
        // Any throwable here is passed to onError instead of propagating, which leaves the manager
        // unsupported.
        sessionManager = try {
            CastContext.getSharedInstance(context).sessionManager
        } catch (e: Throwable) {
            onError.invoke(e)
            null
        }

        // Seeded with a session that may already be active, so connected and castDevice are
        // correct before any listener callback arrives.
        data = MutableLiveData(sessionManager?.currentCastSession)
        castDevice = CastLiveData(data.map { castSession -> castSession?.castDevice?.let(::GoogleCastDevice) })
        // A null state maps to a GoogleCastState with no channel and no tracks.
        castState = CastLiveData(stateData.map(::GoogleCastState))

        sessionManager?.addSessionManagerListener(this)

        sessionStarting = false
        lastStateMessageStamp = 0L

        with(messageReceiver) {
            addReceiver(
                "messages.out.state",
                JsonMessageReceiver(StateMessage::class.java) { message: StateMessage ->
                    if (lastStateMessageStamp < message.timestamp &&
                        message != stateData.value
                    ) {
                        lastStateMessageStamp = message.timestamp
                        // postValue rather than setValue, so this update does not depend on the
                        // calling thread.
                        stateData.postValue(message)
                    }
                }
            )
            // Remote log forwarding is wired up only when the debug boolean resource is true.
            if (context.resources.getBoolean(R.bool.debug)) {
                addReceiver(
                    "messages.out.log",
                    JsonMessageReceiver(LogMessage::class.java) { message: LogMessage ->
                        Log.d(
                            LOG_TAG,
                            String.format("REMOTE LOG: [%s] %s", message.tag, message.message)
                        )
                    }
                )
            }
        }
    }

    override val supported: Boolean
        get() = sessionManager != null

    /**
     * Reads the session value that has already been applied, so it can lag just behind a posted
     * change.
     */
    override val connected: Boolean
        get() = data.value != null

    override fun createCastButton(
        parent: LinearLayout,
        onShowCastUi: OnShowCastUi
    ): GoogleCastButton = GoogleCastButton(parent.context, onShowCastUi, this).also {
        CastButtonFactory.setUpMediaRouteButton(parent.context, it)
        CastButtonFactory.setUpMediaRouteButton(parent.context, it)
    }

    override fun createCastMenuItem(
        context: Context,
        inflater: MenuInflater,
        menu: Menu,
        title: String,
        onShowCastUi: OnShowCastUi
    ) {
        // Skips adding when casting is unsupported or a cast item already exists, so repeated menu
        // creation adds no duplicate items.
        if (supported && menu.findItem(R.id.menu_item_cast) == null) {
            val mediaRouteMenuItem = menu.add(0, R.id.menu_item_cast, 0, title)

            MenuItemCompat.setShowAsAction(
                mediaRouteMenuItem,
                MenuItem.SHOW_AS_ACTION_ALWAYS
            )

            // The menu's own context carries its bar's theme, so the icon is light on the blue bars.
            val mediaRouteActionProvider = GoogleCastButtonActionProvider((menu as? MenuBuilder)?.context ?: context, onShowCastUi, this)
            MenuItemCompat.setActionProvider(mediaRouteMenuItem, mediaRouteActionProvider)
            // Binds the menu item to the cast route button so the framework handles device
            // selection.
            CastButtonFactory.setUpMediaRouteButton(context, menu, R.id.menu_item_cast)
        }
    }

    override fun endConnection() {
        // Passing true asks the framework to stop the receiver app as well; the listener callbacks
        // then reset the state.
        sessionManager?.endCurrentSession(true)
    }

    // SessionManagerListener

    override fun onSessionEnded(session: Session, i: Int) {
        Log.d(LOG_TAG, "onSessionEnded() called with: session = $session, i = $i")
        resetConnection()
    }

    /**
     * Clears the starting flag before posting nulls, so later sends are not queued for a session
     * that will never start.
     */
    private fun resetConnection() {
        sessionStarting = false
        data.postValue(null)
        stateData.postValue(null)
    }

    override fun onSessionResumed(session: Session, b: Boolean) {
        Log.d(LOG_TAG, "onSessionResumed() called with: session = $session, b = $b")
        // A resumed session is treated as fully started, so the message callback is registered
        // again and queued messages are sent.
        onSessionReceived(session as CastSession, true)
    }

    override fun onSessionStarted(session: Session, s: String) {
        Log.d(LOG_TAG, "onSessionStarted() called with: session = $session, s = $s")
        onSessionReceived(session as CastSession, true)
    }

    override fun onSessionStartFailed(session: Session, error: Int) {
        Log.d(LOG_TAG, "onSessionStartFailed() called with: session = $session, error = $error")
        resetConnection()
    }

    override fun onSessionEnding(session: Session) {}

    override fun onSessionResuming(session: Session, sessionId: String) {}

    override fun onSessionResumeFailed(session: Session, error: Int) {}

    override fun onSessionSuspended(session: Session, reason: Int) {}

    override fun onSessionStarting(session: Session) {
        Log.d(LOG_TAG, "onSessionStarting() called with: session = $session")
        // Passing started as false switches sendMessage into queueing mode until the start or
        // resume callback arrives.
        onSessionReceived(session as CastSession, false)
    }

    /**
     * Handles both starting and started sessions. The flag is the inverse of started, and only a
     * started session gets the message callback, the queue flush and the config message.
     */
    private fun onSessionReceived(session: CastSession, started: Boolean) {
        sessionStarting = !started
        data.postValue(session)

        if (started) {
            try {
                // A registration failure is only logged; outgoing messages are still attempted,
                // but no state or log messages will arrive.
                session.setMessageReceivedCallbacks("urn:x-cast:de.tv.cast.live", messageReceiver)
            } catch (e: IOException) {
                Log.e(LOG_TAG, "onSessionStarted: error registering for messages", e)
            }

            // deliver the messages queued while the session was starting
            while (pendingMessages.isNotEmpty()) {
                // sessionStarting is already false here, so sendMessage does not put these
                // messages back into the queue.
                pendingMessages.poll()?.let { sendMessage(it) }
            }

            // The device name falls back from the global device name setting to the secure
            // Bluetooth name, and then to the model string.
            val deviceName: String = Optional.ofNullable(Settings.Global.getString(context.contentResolver, "device_name"))
                .or(::getBluetoothName)
                .orElse(Build.MODEL)
            val addDebugParameter = context.resources.getBoolean(R.bool.debug)
            // Sent after the queued messages, so the config reaches the receiver after them.
            sendMessage(CastConfigMessage(deviceName, addDebugParameter))
        }
    }

    private fun getBluetoothName(): Optional<String> =
        Optional.ofNullable(Settings.Secure.getString(context.contentResolver, "bluetooth_name"))

    override fun playChannel(playRequest: CastPlayRequest) {
        // Destructuring is positional, so reordering CastPlayRequest's components would silently
        // shift these values.
        val (channel, deviceId, userSessionId, didPlayAd, liveTvSessionId, preferredAudioLanguage, preferredTextLanguage) = playRequest
        // The channel id fills two parameters, and a missing user session id becomes an empty
        // string.
        sendMessage(
            PlayRequestMessage(
                channel.id,
                channel.id,
                userSessionId ?: "",
                deviceId,
                didPlayAd,
                liveTvSessionId,
                preferredAudioLanguage,
                preferredTextLanguage
            )
        )
    }

    override fun selectTrack(type: Type, trackId: String?) {
        val typeName = when (type) {
            Type.AUDIO -> "audio"
            Type.TEXT -> "text"
            // Unknown track types send nothing at all.
            Type.UNKNOWN -> return
        }
        // A null trackId is sent as an empty string.
        sendMessage(
            TrackSelectMessage(
                typeName,
                trackId ?: ""
            )
        )
    }

    private fun sendMessage(message: SenderMessage) {
        // While a session is starting, messages are queued; otherwise they go to the current
        // session, and nothing is sent when there is no session.
        if (sessionStarting) {
            pendingMessages.add(message)
        } else {
            data.value?.let {
                try {
                    messageSender.sendMessage(it, message)
                } catch (ignore: Exception) {
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "GoogCastSessionManager"
    }
}
