/*
 * Reads a class name from the intent's "CFRedirectTarget" extra and loads it through the context's
 * class loader. If the class is an Activity subclass, builds a new explicit intent for it that
 * carries all of the original intent's extras.
 */
@file:JvmName("RedirectKt")

package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.full.isSubclassOf

fun Intent.getRedirect(context: Context): Redirect? {
    // Any throwable, such as a class that cannot be found, makes the result null instead of
    // propagating.
    return runCatching {
        val redirectTarget = getStringExtra("CFRedirectTarget")
        if (redirectTarget != null) {
            // Only Activity subclasses are accepted as redirect targets
            @Suppress("UNCHECKED_CAST")
            val redirectTargetClass = context.classLoader.loadClass(redirectTarget)
                    .takeIf { it.kotlin.isSubclassOf(Activity::class) } as Class<out Activity>?
            if (redirectTargetClass != null) {
                val redirectIntent = Intent(context, redirectTargetClass).apply {
                    // A missing extras bundle is replaced by an empty one, so putExtras always
                    // gets a bundle.
                    val bundle = this@getRedirect.extras ?: Bundle()
                    putExtras(bundle)
                }
                Redirect(redirectTargetClass, redirectIntent)
            } else null
        } else null
    }.getOrNull()
}
