package de.tv.android.data.comment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import de.cyreno.android.api.models.Comment
import kotlinx.coroutines.flow.Flow

/**
 * A repository which provides paged streams of the comments of a show.
 */
class CommentRepository internal constructor(
    private val commentRemoteDataSource: CommentRemoteDataSource,
    private val supportsCommentCreation: Boolean,
) {
    /**
     * Returns a [PagingData] flow of the comments for the given [showId].
     *
     * @param pollingDelay The minimum time in milliseconds between two refreshes of the comments.
     */
    fun getCommentStream(
        showId: String,
        pollingDelay: Long,
    ): Flow<PagingData<Comment>> = Pager(
        PagingConfig(pageSize = 15, prefetchDistance = 3 * 15),
        pagingSourceFactory = {
            CommentPagingSource(showId, commentRemoteDataSource, pollingDelay, supportsCommentCreation)
        }
    ).flow
}
