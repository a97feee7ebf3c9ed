/*
 * Registers CFApi creation with androidx.startup, with no other initializers required to run
 * first.
 */
package de.tv.api

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer

@Keep
class APIInitializer : Initializer<CFApi> {
    override fun create(context: Context): CFApi {
        return CFApi.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
