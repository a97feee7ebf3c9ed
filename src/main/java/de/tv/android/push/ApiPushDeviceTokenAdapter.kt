/*
 * Maps push tokens to a server-side device id kept in shared preferences. It updates the stored
 * device, or creates one if none is stored, then saves the returned id.
 */
package de.tv.android.push

import android.content.Context
import androidx.core.content.edit
import de.cyreno.android.kapi.CyrenoApi

class ApiPushDeviceTokenAdapter(
	private val context: Context,
	private val api: CyrenoApi
) : PushDeviceInfo {

	override suspend fun getDeviceId(): String {
		// A missing id throws, and onPushTokenUpdated catches that to register a new device.
		return getPreferences(context).getString("deviceId", null)
			?: throw DeviceIDNotFoundException()
	}

	override suspend fun onPushTokenUpdated(token: String): String {
		val newDeviceId = try {
			val oldDeviceId = getDeviceId()
			api.updatePushDevice(token, oldDeviceId).device.id
		} catch (ignored: DeviceIDNotFoundException) {
			api.createPushDevice(token).device.id
		}

		getPreferences(context).edit { apply {
			putString("deviceId", newDeviceId)
		}}
		return newDeviceId!!
	}
}
