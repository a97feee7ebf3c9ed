/*
 * Supplies a device identifier that is computed on first access and stored in default shared
 * preferences under "device_id". Later reads return the stored value. The ID is derived from
 * ANDROID_ID when that value fits, and is a random UUID otherwise.
 */
package de.tv.api

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import de.tv.android.util.Singleton
import java.util.UUID

class DeviceUUID private constructor(private val context: Context)
{
	companion object : Singleton<DeviceUUID, Context>(::DeviceUUID)
	
	/**
	 * Return pseudo unique ID

	 * @return ID
	 */
	val deviceID: String by lazy {
		
		val sp = PreferenceManager.getDefaultSharedPreferences(context)
		val spKey = "device_id"
		
		sp.getString(spKey, null) ?: run {
			
			// Only use ANDROID_ID when it is non-empty and has more than three distinct characters
			val androidID: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
				.let { if(!TextUtils.isEmpty(it) && (it!!.toCharArray().toSet().size > 3)) it else null }
			
			(androidID?.let {
				runCatching {
					// A 16-character ID such as "aaaaaaaabbbbbbbb" becomes
					// "aaaaaaaa-0000-4000-b000-bbbbbbbb0000". Other lengths, or halves
					// UUID.fromString rejects, yield null and fall back to a random UUID.
					UUID_SPLIT.matcher(it).let { m -> if(m.matches()) UUID.fromString(String.format("%s-0000-4000-b000-%s0000", m.group(1), m.group(2))).toString() else null }
				}.getOrNull()
			} ?: UUID.randomUUID().toString()).also {
				// Persisting the ID keeps it the same across restarts.
				sp.edit { putString(spKey, it) }
			}
		}
	}
}
