/*
 * Serves match ticker messages as comments by mapping all three comment queries onto one API call
 * with two optional time arguments.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.Comment
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.comment.CommentRemoteDataSource
import org.joda.time.DateTime

class TickerApiDataSource(private val api: CyrenoApi) : CommentRemoteDataSource {
    override suspend fun getCommentsAfter(key: String, time: DateTime): List<Comment> {
        // The after query puts the time in the second slot, the before query puts it in the third,
        // and the current query leaves both null.
        return api.getTickerMessages(key, time, null)
    }

    override suspend fun getCommentsBefore(key: String, time: DateTime): List<Comment> {
        return api.getTickerMessages(key, null, time)
    }

    override suspend fun getCurrentComments(key: String): List<Comment> {
        return api.getTickerMessages(key, null, null)
    }
}
