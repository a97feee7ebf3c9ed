/*
 * Builds the repository set lazily from the API's call interface; the companion passes the
 * constructor to Singleton, which supplies getInstance.
 */
package de.tv.android.data

import android.content.Context
import de.tv.android.util.Singleton
import de.tv.api.CFApi
import de.tv.module_locator.getModules

class DataModuleImpl(private val context: Context) : DataModule {
    override val repositories: RepositoriesImpl by lazy {
        RepositoriesImpl(context, CFApi.getInstance(context.getModules().context).api.calls)
    }

    companion object: Singleton<DataModule, Context>(::DataModuleImpl)
}
