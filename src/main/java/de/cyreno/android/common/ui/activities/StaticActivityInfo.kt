/*
 * Redirect info backed by a prebuilt Redirect; getIntent ignores the context and returns the same
 * stored intent object each time.
 */
package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Intent

class StaticActivityInfo(val redirect: Redirect) : RedirectActivityInfo {
    override val activityClass: Class<out Activity> get() = redirect.activityClass
    override fun getIntent(context: AppStartActivity) = redirect.intent
}
