/*
 * Implemented by the Application so GooglePushService can deliver messages and tokens.
 */
package de.tv.android.push

interface PushApplication {
	fun onPushMessage(data: MessageData)
	val pushDeviceInfo: GooglePushDeviceTokenAdapter
}
