package de.tv.module_locator

import android.content.Context

/**
 * The entry to the app's modules: each module's extension on Module reaches its singleton
 * through this application context.
 */
class Module(val context: Context)
