package de.tv.android.data

import de.tv.module_locator.Module

/**
 * Any Module can reach repositories through its own context, sharing the singleton's lazily built
 * instance.
 */
fun Module.getRepositories(): Repositories = DataModuleImpl.getInstance(context).repositories
