/*
 * Implemented by the Application class so getDataRepositories can reach its repositories.
 */
package de.cyreno.android.common.app

interface RepositoryApplication {
  val repositories: Repositories
}
