/*
 * Pairs a comment with whether the given user wrote it, which is false when userInfo is null, and
 * with its text rendered from HTML with @mentions in the accent color.
 */
package de.cyreno.android.common.comments.user

import android.app.Application
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.ContextCompat
import de.cyreno.android.api.models.Comment
import de.cyreno.android.api.models.UserInfo
import de.cyreno.liveevents.R
import de.tv.android.util.asHTML

class UserComment(context: Application, @JvmField val comment: Comment, userInfo: UserInfo?) {

    val isOwnComment: Boolean = userInfo != null && userInfo.id == comment.user.userId

    @JvmField
    val htmlText: Spanned = run {
        // Masking drops the alpha byte, so 0xFFFF4081 formats as #FF4081.
        val colorString = ContextCompat.getColor(context, R.color.accent).and(0xFFFFFF).let { colorInt ->
            "#%06X".format(colorInt)
        }

        """(?!^\s)(@)([\w#]\S+)""".toRegex()
            .replace(TextUtils.htmlEncode(comment.text), """<span style="color: $colorString;">$1$2</span>""")
            .asHTML()
    }
}
