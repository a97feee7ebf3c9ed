/*
 * Looks up the Application's Repositories; throws IllegalStateException unless the application
 * context implements RepositoryApplication.
 */
package de.cyreno.android.common.app

import android.content.Context

fun Context.getDataRepositories(): Repositories {
  val app = applicationContext
  if (app is RepositoryApplication) {
    return app.repositories
  }
  throw IllegalStateException("did not implement repositories on Application class")
}
