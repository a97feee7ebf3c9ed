/*
 * Supplies the SSO module to AndroidX Startup after the API and user module initializers, always
 * returning the GoogleSSOModule singleton.
 */
package de.tv.android.sso

import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import de.tv.android.user.UserModuleInitializer
import de.tv.api.APIInitializer
import de.tv.module_locator.getModules

@Keep
class SSOModuleInitializer : Initializer<SSOModule> {
  /**
   * Startup runs these initializers before create() is called.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> {
    return listOf(
        APIInitializer::class.java,
        UserModuleInitializer::class.java,
    )
  }

  override fun create(context: Context): SSOModule {
    val modules = context.getModules()
    return GoogleSSOModule
  }
}
