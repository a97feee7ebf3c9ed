/*
 * Handles Firebase messages and token refreshes when the Application implements PushApplication. A
 * data-only message with an event_type becomes MessageData for onPushMessage. A new token goes to
 * pushDeviceInfo on an IO coroutine, off the callback thread.
 */
package de.tv.android.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GooglePushService : FirebaseMessagingService() {

	val coroutineScope = CoroutineScope(Dispatchers.IO)

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)

		if (application is PushApplication) {
			// Check if message contains a data payload.
			val messageData = if (remoteMessage.notification == null && remoteMessage.data.isNotEmpty()) {
				remoteMessage.data["event_type"]?.let { eventType ->
					MessageData(
						eventType,
						remoteMessage.data["message"],
						remoteMessage.data["related_id"],
						remoteMessage.data["target_id"]
					)
				}
			} else {
				null
			}

			if (messageData != null) {
				(application as PushApplication).onPushMessage(messageData)
			}
		}
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)

		Log.d("GooglePushService", "onTokenRefresh() called with token: $token")
		val application = applicationContext
		if (application is PushApplication) {
			// The handler logs failures from the launched coroutine instead of passing them to the
			// thread's default uncaught-exception handler.
			coroutineScope.launch(CoroutineExceptionHandler { _, e ->
				Log.e("GooglePushService", "push token update failed", e)
			}) {
				application.pushDeviceInfo.onPushTokenUpdated(token)
			}
		} else {
			Log.w("GooglePushService", "application does not implement PushApplication")
		}
	}
}
