/*
 * Returns the app configuration, blocking on an IO thread until the settings are fetched, or
 * reusing the cached settings once a fetch has run.
 */
package de.cyreno.android.common.paywall

import android.content.ContextWrapper
import de.cyreno.android.api.models.AppConfig
import de.cyreno.android.common.app.AppSettings
import java8.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAppConfig(context: ContextWrapper): AppConfig {
  val settings = AppSettings.getInstance(context)
  return withContext(Dispatchers.IO) {
    settings
        .run {
          // Wrapping the cached settings in a completed future lets both branches share the
          // blocking get below.
          if (this.didFetchOnce.get()) {
            CompletableFuture.completedFuture(this.get())
          } else {
            this.fetch()
          }
        }
        .get() // throws if the fetch failed
  }
}
