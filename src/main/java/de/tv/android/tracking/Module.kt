/*
 * Exposes the tracking module on any Module through TrackingModuleImpl.getInstance.
 */
package de.tv.android.tracking

import de.tv.module_locator.Module

val Module.tracking: TrackingModule
    get() = TrackingModuleImpl.getInstance(context)
