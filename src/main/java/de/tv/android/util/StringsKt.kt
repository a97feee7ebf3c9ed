@file:JvmName("StringsKt")

package de.tv.android.util

import android.os.Build
import android.text.Html
import android.text.Spanned

// returns a Spanned object that is rendered from HTML if possible.
@Suppress("DEPRECATION")
fun String.asHTML() : Spanned {
    // Legacy mode matches the output of the older single-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
