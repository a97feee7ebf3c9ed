/*
 * Plugs tracking into androidx.startup. The API and user modules are dependencies because the
 * tracking constructor reads the API service and the user login state. create returns the
 * companion's getInstance result.
 */
package de.tv.android.tracking

import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import de.tv.android.user.UserModuleInitializer
import de.tv.api.APIInitializer

/**
 * Initializes the global instance of [TrackingModule] and hooks into activity lifecycles
 */
@Keep
class TrackingModuleInitializer : Initializer<TrackingModule> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(APIInitializer::class.java, UserModuleInitializer::class.java)
    }

    override fun create(context: Context): TrackingModule {
        return TrackingModuleImpl.getInstance(context)
    }

}
