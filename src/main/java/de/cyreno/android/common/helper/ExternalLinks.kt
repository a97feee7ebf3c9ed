package de.cyreno.android.common.helper

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import de.cyreno.liveevents.R

/**
 * Creates an Intent, that will use a CustomTab if available, falling back to a normal webbrowser.
 *
 * @param context A context.
 * @param url The url to open in the chrome tab or webbrowser.
 */
fun createExternalLinkIntent(context: Context, url: String): Intent {
	// A CustomTabsIntent's intent can also be started by a normal browser, so it works without
	// Custom Tabs support.
	val builder = CustomTabsIntent.Builder()
	// the toolbar color is made opaque by the params builder, the secondary color is used as is
	val colorScheme = CustomTabColorSchemeParams.Builder()
		.setToolbarColor(ContextCompat.getColor(context, R.color.primary))
		.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.primary))
		.build()
	// The same color scheme is used for light and dark mode, because no per-scheme params are set.
	builder.setDefaultColorSchemeParams(colorScheme)
	val customTabs = builder.build()
	val intent = customTabs.intent
	// An unparsable url is not rejected here. It only fails when the intent is started.
	intent.data = Uri.parse(url)
	return intent
}
