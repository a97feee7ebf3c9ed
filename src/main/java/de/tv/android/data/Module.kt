package de.tv.android.data

import de.tv.module_locator.Module

/**
 * Any Module can reach repositories through its own context, sharing the singleton's lazily built
 * instance.
 */
fun Module.getRepositories(): Repositories = DataModuleImpl.getInstance(context).repositories

/**
 * Property form for Kotlin callers; typed as the implementation so the ad tag, comment and ticker
 * repositories are reachable too.
 */
val Module.repositories: RepositoriesImpl
    @JvmName("getRepositoriesImpl") get() = DataModuleImpl.getInstance(context).repositories
