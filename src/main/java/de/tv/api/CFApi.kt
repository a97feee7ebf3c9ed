/*
 * Builds the app's Api client from the Context. It reads the package version, credential strings,
 * debug flag, base URL, cache settings, client type and device ID, and packs them into an
 * ApiConfig. The resulting Api and its calls facade are exposed as fields. The constructor is
 * private, so instances come through the Singleton companion. Credentials left unset make
 * construction fail.
 */
package de.tv.api

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import de.cyreno.android.api.Api
import de.cyreno.android.api.ApiConfig
import de.cyreno.android.kapi.CyrenoApi
import de.cyreno.liveevents.R
import de.tv.android.util.Singleton

class CFApi private constructor(context: Context)
{
	companion object : Singleton<CFApi, Context>(::CFApi)
	{
		/**
		 * A resource still equal to the requires_override placeholder counts as unset. For
		 * example, leaving app_id at the placeholder throws NotImplementedError naming that
		 * resource id.
		 */
		private fun checkStringValueOverride(context: Context, @StringRes resId: Int, defValue: String): String
		{
			val str = context.getString(resId).let { if(it == defValue) null else it }
			return str ?: throw NotImplementedError("you need to override the string resource $resId")
		}
	}
	
	@JvmField
	val api: Api
	
	/** The calls facade of [api], for callers written against it. */
	@JvmField
	val calls: CyrenoApi
	
	init
	{
		// The version falls back to "unknown" when the package lookup fails.
		val versionName = try { context.packageManager.getPackageInfo(context.packageName, 0).versionName!! }
			catch(e: PackageManager.NameNotFoundException) { "unknown" }
		
		val defValue = context.getString(R.string.requires_override)
		
		val appId = checkStringValueOverride(context, R.string.app_id, defValue)
		val appSecret = checkStringValueOverride(context, R.string.app_secret_key, defValue)
		val appHeaderValue = checkStringValueOverride(context, R.string.app_header_value, defValue)
		
		val debug = context.resources.getBoolean(R.bool.debug)
		
		val baseUrl = context.getString(R.string.api_base_url)
		
		val cacheDir = context.cacheDir
		
		val cacheSize = context.resources.getInteger(R.integer.api_cache_size)
		val deviceID = DeviceUUID.getInstance(context)
		
		// The device ID is passed as a lambda, so the lazy deviceID is read only when ApiConfig
		// invokes it, not here.
		val apiConfig = ApiConfig(context, baseUrl, cacheDir, cacheSize.toLong(), { deviceID.deviceID }, appId, appSecret, appHeaderValue, versionName, context.getString(R.string.api_client_type), debug)
		this.api = Api(apiConfig)
		// calls is read from api, so it must be assigned after api.
		this.calls = api.calls
	}
}
