package de.tv.android.data.comment

import java.util.Collections

/**
 * newComments is wrapped by synchronizedMap, so single calls are serialized; iteration still needs
 * external locking.
 */
object CommentCreationNotifier {
    @JvmField
    val newComments: MutableMap<String, Boolean> = Collections.synchronizedMap(mutableMapOf<String, Boolean>())

    /**
     * Whether a comment was created for this show since the last call; the mark is cleared.
     */
    fun consumeNewComment(showId: String): Boolean = newComments.remove(showId) == true
}
