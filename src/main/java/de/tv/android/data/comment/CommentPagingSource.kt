package de.tv.android.data.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.Comment
import java.io.IOException
import kotlinx.coroutines.delay
import org.joda.time.DateTime

internal class CommentPagingSource(
    private val showId: String,
    private val dataSource: CommentRemoteDataSource,
    private val refreshDebounceMs: Long,
    private val supportsCommentCreation: Boolean,
) : PagingSource<CommentPagingSource.PageKey, Comment>() {
    /**
     * Refresh keys built from the same instant can repeat across loads, so key reuse must be
     * allowed.
     */
    override val keyReuseSupported = true
    private var lastRefresh: Long = 0

    sealed interface PageKey {
        /** The instant that this load should query comments [before][CommentRemoteDataSource.getCommentsBefore] or [after][CommentRemoteDataSource.getCommentsAfter]. */
        val instant: DateTime
        /** Key taken from the creation time of a loaded comment. */
        data class Default(override val instant: DateTime) : PageKey
        /** Key used when no loaded comment provides one; triggers a (debounced) refresh. */
        data class Refresh(override val instant: DateTime) : PageKey
    }

    override fun getRefreshKey(state: PagingState<PageKey, Comment>): PageKey? {
        val anchor = state.anchorPosition ?: return null
        // The page holding the anchor, placeholders skipped; null while all pages are empty.
        val anchorPage = state.closestPageToPosition(anchor)
        // The anchor page's prevKey is reused, so a refresh reloads from that page's newest
        // comment onward.
        return anchorPage?.prevKey
    }

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, Comment> {
        return try {
            val now = System.currentTimeMillis()
            val comments = when {
                // A Refresh key inside the debounce window returns an empty page without a network
                // call, unless a newly created comment is pending for this show; consumeNewComment
                // is only called when creation is supported.
                params.key is PageKey.Refresh && lastRefresh + refreshDebounceMs >= now &&
                        !(supportsCommentCreation && CommentCreationNotifier.consumeNewComment(showId)) -> {
                    // Don't load and debounce if we're refreshing too frequently
                    delay(100)
                    emptyList()
                }
                else -> {
                    if (params.key is PageKey.Refresh) {
                        // The debounce window is only restarted by refreshes that actually hit the
                        // data source.
                        lastRefresh = now
                    }
                    when (params) {
                        is LoadParams.Prepend -> dataSource.getCommentsAfter(showId, params.key.instant)
                        is LoadParams.Append -> dataSource.getCommentsBefore(showId, params.key.instant)
                        else -> dataSource.getCurrentComments(showId)
                    }.sortedByDescending { it.createdAt }
                }
            }

            // The newest loaded comment becomes the key for prepending newer comments.
            LoadResult.Page(
                data = comments,
                prevKey = comments.getOrNull(0)?.createdAt?.let { PageKey.Default(it) }
                    ?: params.key?.instant.takeIf { params is LoadParams.Prepend }?.let(PageKey::Refresh)
                    // Fallback when nothing was loaded and we're not prepending
                    ?: PageKey.Refresh(DateTime.now()),
                nextKey = comments.lastOrNull()?.createdAt?.let { PageKey.Default(it) },
            )
        } catch (e: ApiException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
}
