/*
 * Registers the data module with androidx.startup, listing APIInitializer as a dependency so it
 * runs before this module is created.
 */
package de.tv.android.data

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import de.tv.api.APIInitializer

@Keep
class DataModuleInitializer : Initializer<DataModule> {
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(APIInitializer::class.java)
    override fun create(context: Context): DataModule = DataModuleImpl.getInstance(context)
}
