/*
 * Handles a click in one of two ways chosen by classId. With 0, first must be an
 * EpgSearchResultsProvider and second a ChannelResultItem, and the click opens that channel's
 * detail screen at the current time. With any other id, first must be a news video view holder and
 * second a video news item, and the detail intent for that item is handed on.
 */
package de.cyreno.android.common.epg.data

import android.view.View
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.epg.ui.activities.EpgChannelDetailActivity
import de.cyreno.android.common.soccer.news.NewsAdapter
import de.cyreno.android.common.soccer.news.NewsDetailActivity
import de.cyreno.android.common.ui.pagination.OnScrollTriggerConsumer
import java8.util.Optional
import org.joda.time.DateTime

class ResultClickListener(private val classId: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(classId){

            0 -> {
                val epgSearchResultsProvider = first as EpgSearchResultsProvider
                val channelItem = second as EpgSearchResultsProvider.ChannelResultItem
                view.context.navigate(IntentNavigationTarget(
                    EpgChannelDetailActivity.createIntent(epgSearchResultsProvider.context, channelItem.channel, DateTime().millis)))

            }
            else -> {
                val viewHolder = first as NewsAdapter.ItemNewsVideoViewHolder
                val item: NewsAdapter.BaseNewsAdapterItem<*> = second as NewsAdapter.VideoNewsAdapterItem
                val newsDetailIntent = NewsDetailActivity.getDetailIntent(viewHolder.itemView.context, item.newsItem)
                // A null detail intent is silently ignored. A non-null one is passed to
                // OnScrollTriggerConsumer, built with 4 and the view holder.
                Optional.ofNullable(newsDetailIntent).ifPresent(OnScrollTriggerConsumer(4, viewHolder))

            }

        }

    }

}
