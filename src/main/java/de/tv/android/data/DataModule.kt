/*
 * Declares the contract that exposes the app's single repository-set implementation.
 */
package de.tv.android.data

interface DataModule {
    val repositories: RepositoriesImpl
}
