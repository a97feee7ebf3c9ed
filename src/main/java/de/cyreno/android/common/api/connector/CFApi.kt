/*
 * Builds the API client for an app context. The constructor reads the installed version name, the
 * debug flag and the app id, key, header and client type resources. It passes them to ApiConfig
 * with the base URL, the cache directory and a UUID provider, then exposes the resulting Api and
 * its calls. The companion builds instances through AppContextSingleton with this constructor.
 */
package de.cyreno.android.common.api.connector

import android.content.Context
import android.content.pm.PackageManager
import de.cyreno.android.api.Api
import de.cyreno.android.api.ApiConfig
import de.cyreno.android.common.app.UUIDManager
import de.cyreno.android.kapi.CyrenoApi
import de.cyreno.liveevents.R
import de.tv.android.util.AppContextSingleton

class CFApi(context: Context) {

    val API_BASE_URL = "https://api.streamhub.example/"

    val uuidManager: UUIDManager = UUIDManager.getInstance(context)
    val debug: Boolean = context.resources.getBoolean(R.bool.debug)
    val api: Api
    val calls: CyrenoApi

    init {
        val versionName = try {
            // Falls back to "unknown" when the package info cannot be found.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }

        val configuration = ApiConfig(
                context, API_BASE_URL,
                context.cacheDir,
                { uuidManager.uuid },
                context.getString(R.string.app_id),
                context.getString(R.string.app_secret_key),
                context.getString(R.string.app_header_value),
                versionName,
                context.getString(R.string.app_client_type),
                debug
        )

        api = Api(configuration)
        calls = api.calls
    }

    companion object : AppContextSingleton<CFApi>(::CFApi)

}
