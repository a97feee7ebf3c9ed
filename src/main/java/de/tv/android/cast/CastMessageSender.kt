/*
 * Sends serialized sender messages to the receiver over one fixed custom namespace.
 */
package de.tv.android.cast

import android.util.Log
import com.google.android.gms.cast.framework.CastSession

class CastMessageSender {

    val namespace = "urn:x-cast:de.tv.cast.live"

    @Throws(Exception::class)
    fun sendMessage(session: CastSession, message: SenderMessage) {
        Log.d("CastMessageSender", "sendMessage() called with: session = [$session], message = [$message]")
        // Exceptions from the session are not caught here, so callers must handle them.
        session.sendMessage(namespace, message.serialize())
    }

}
