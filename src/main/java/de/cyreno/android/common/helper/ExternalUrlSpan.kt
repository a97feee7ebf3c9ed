/*
 * Link span whose click sends its url through navigate as an ExternalURLTarget, built from the
 * clicked view's context.
 */
package de.cyreno.android.common.helper

import android.text.style.URLSpan
import android.view.View

import de.cyreno.android.common.app.ExternalURLTarget
import de.cyreno.android.common.app.navigate

class ExternalUrlSpan(url: String) : URLSpan(url) {
	override fun onClick(widget: View) {
		widget.context.navigate(ExternalURLTarget(widget.context, url))
	}
}
