/*
 * Supplies the Firebase Cloud Messaging token to its base adapter by turning Firebase's
 * asynchronous task into a suspending call. It also exposes the API adapter as a PushDeviceInfo.
 */
package de.tv.android.push

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GooglePushDeviceTokenAdapter(
	context: Context,
	delegate: ApiPushDeviceTokenAdapter
) : PushDeviceTokenAdapter(context, delegate) {

	val delegate: PushDeviceInfo = delegate

	/**
	 * Suspends until the listener fires. Success resumes with the token, and failure resumes by
	 * throwing the task's exception. Cancelling the coroutine does not stop the Firebase task.
	 */
	override suspend fun getPushToken(): String = suspendCancellableCoroutine { continuation ->
		Log.d("GooglePushDeviceToken", "getPushToken: fetching FCM token")
		FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
			if (task.isSuccessful) {
				Log.d("GooglePushDeviceToken", "getPushToken: FCM token fetched: ${task.result}")
				continuation.resume(task.result!!)
			} else {
				Log.w("GooglePushDeviceToken", "getPushToken: FCM token fetch failed", task.exception)
				continuation.resumeWithException(task.exception!!)
			}
		}
	}
}
