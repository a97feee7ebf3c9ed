package de.tv.module_locator

import android.content.Context

import de.tv.android.util.Singleton

/**
 * applicationContext is used so the Module never holds an activity, whatever context asks first.
 */
private val locator = Singleton<Module, Context> { context -> Module(context.applicationContext) }

/** Returns the modules of this app; every context of the app gets the same instance. */
fun Context.getModules(): Module = locator.getInstance(this)

/**
 * JvmName lets Java code read this as a static modules(context) call.
 */
val Context.modules: Module
    @JvmName("modules") get() = getModules()
