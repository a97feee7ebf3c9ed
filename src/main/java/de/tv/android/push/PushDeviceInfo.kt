/*
 * Device-id contract for push registration, plus the private preferences file where
 * ApiPushDeviceTokenAdapter stores that id.
 */
package de.tv.android.push

import android.content.Context
import android.content.SharedPreferences

interface PushDeviceInfo {
	suspend fun getDeviceId(): String

	suspend fun onPushTokenUpdated(token: String): String
}

fun getPreferences(context: Context): SharedPreferences {
	return context.getSharedPreferences("de.cyreno.android.DeviceTokenManagerV2", Context.MODE_PRIVATE)
}
