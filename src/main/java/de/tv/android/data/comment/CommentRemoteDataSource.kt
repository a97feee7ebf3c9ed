/*
 * Declares the suspend comment fetches the paging source uses: current on refresh, older on
 * append, newer on prepend.
 */
package de.tv.android.data.comment

import de.cyreno.android.api.models.Comment
import org.joda.time.DateTime

/** A data source for getting comments. */
internal interface CommentRemoteDataSource {
    /**
     * The paging source sorts every result newest first, so no order is required here.
     */
    suspend fun getCurrentComments(showId: String): List<Comment>
    suspend fun getCommentsBefore(showId: String, before: DateTime): List<Comment>
    suspend fun getCommentsAfter(showId: String, after: DateTime): List<Comment>
}
