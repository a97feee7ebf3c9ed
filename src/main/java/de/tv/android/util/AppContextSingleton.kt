/*
 * A Singleton whose initializer always receives the application context instead of the caller's
 * context.
 */
package de.tv.android.util

import android.content.Context

open class AppContextSingleton<T: Any>(initializer: (Context) -> T) : Singleton<T, Context>({ context ->
    val appContext = context.applicationContext
    initializer(appContext)
})
