/*
 * A TextView transformation that swaps each plain URLSpan in the view's spannable text for an
 * ExternalUrlSpan with the same URL and range, editing that text in place.
 */
package de.cyreno.android.common.helper

import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

class UseExternalLinks : TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // Text without spans to edit is handed back unchanged.
        if (view !is TextView || view.text !is Spannable) {
            return source
        }
        val text = view.text as Spannable
        val spans = text.getSpans(0, view.length(), URLSpan::class.java)
        var i = spans.size
        // Walks the spans from last to first, and any span that is already an ExternalUrlSpan is
        // skipped, so applying the transformation twice changes nothing.
        while (--i >= 0) {
            if (spans[i] !is ExternalUrlSpan) {
                val span = spans[i]
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                val url = span.url
                text.removeSpan(span)
                // Exclusive flags keep text inserted at either edge outside the link.
                text.setSpan(ExternalUrlSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}

    companion object {
        val instance: UseExternalLinks by lazy { UseExternalLinks() }
    }
}
