/*
 * Fetches a content item's comments from the API, choosing the time bound by which of the two
 * timestamp arguments of getComments is set.
 */
package de.tv.android.data.comment

import de.cyreno.android.api.models.Comment
import de.cyreno.android.kapi.CyrenoApi
import org.joda.time.DateTime

class CommentApiDataSource(private val api: CyrenoApi) : CommentRemoteDataSource {

    override suspend fun getCommentsAfter(contentId: String, timestamp: DateTime): List<Comment> {
        // The timestamp fills the second argument and the third stays null; getCommentsBefore
        // swaps them.
        return api.getComments(contentId, timestamp, null)
    }

    override suspend fun getCommentsBefore(contentId: String, timestamp: DateTime): List<Comment> {
        return api.getComments(contentId, null, timestamp)
    }

    override suspend fun getCurrentComments(contentId: String): List<Comment> {
        // Both timestamp arguments are null, so no time bound is sent.
        return api.getComments(contentId, null, null)
    }
}
