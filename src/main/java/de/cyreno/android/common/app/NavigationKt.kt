/*
 * Routes a target through the app-wide appNavigation; the application must be a BaseApplication.
 */
@file:JvmName("NavigationKt")

package de.cyreno.android.common.app

import android.content.Context

fun Context.navigate(to: NavigationTarget) {
    (applicationContext as BaseApplication).appNavigation.navigate(this, to)
}
