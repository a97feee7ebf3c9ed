/*
 * Routes cast receiver messages of the form type:payload to the handler registered for that type;
 * messages that don't match the format or name no handler are only logged.
 */
package de.tv.android.cast

import android.util.Log
import com.google.android.gms.cast.Cast
import java.util.regex.Pattern

class CastMessageReceiver : Cast.MessageReceivedCallback {
    companion object {
        private const val TAG = "CastMessageReceiver"

        // messages look like "<type>:<payload>"
        private val MESSAGE_FORMAT = Pattern.compile("^(.+?):(.*)$")
    }

    /**
     * Keyed by type; registering the same type again replaces the earlier handler.
     */
    val receivers = HashMap<String?, MessageReceiver>()

    fun addReceiver(type: String, receiver: MessageReceiver) {
        receivers[type] = receiver
    }

    override fun onMessageReceived(sender: com.google.android.gms.cast.CastDevice, namespace: String, message: String) {
        // The lazy group stops at the first colon, so "tracks:a:b" gives type "tracks" and payload
        // "a:b"; text with no colon fails to match.
        val matcher = MESSAGE_FORMAT.matcher(message)
        if (!matcher.find()) {
            Log.d(
                TAG, "onMessageReceived: invalid message received: $message"
            )
            return
        }
        val type = matcher.group(1)
        val payload = matcher.group(2)
        val receiver = if (type != null) receivers[type] else null
        if (receiver == null) {
            Log.d(
                TAG, "onMessageReceived: unknown message type: " + type
            )
            return
        }
        Log.d(
            TAG,
            String.format(
                "onMessageReceived: received message '%s' with payload: \n%s", type, payload
            )
        )
        if (payload != null) {
            receiver.onMessage(payload)
        }
    }
}
