/*
 * The companion builds UUIDManager from a context; uuid re-reads the DeviceUUID device ID through
 * the modules' context on every access.
 */
package de.cyreno.android.common.app

import android.content.Context
import de.tv.android.util.AppContextSingleton
import de.tv.api.DeviceUUID
import de.tv.module_locator.getModules

class UUIDManager(val context: Context) {

  companion object : AppContextSingleton<UUIDManager>({ UUIDManager(it) })

  val uuid: String
    get() = DeviceUUID.getInstance(context.getModules().context).deviceID

}
