package de.cyreno.android.common.app

import android.content.Context
import de.cyreno.android.common.helper.createExternalLinkIntent

/**
 * Opens the url outside the app, in a Custom Tab if available or else in a web browser.
 */
class ExternalURLTarget(context: Context, url: String) :
    IntentNavigationTarget(createExternalLinkIntent(context, url))
