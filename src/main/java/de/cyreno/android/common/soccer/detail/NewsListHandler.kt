/*
 * Adds one news content item to the fragment's adapter, but only when the list passed to invoke is
 * non-empty. The item shows the list given at construction and sends clicks to the fragment.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.common.soccer.ui.list_items.NewsContentItem

internal class NewsListHandler(
    private val fragment: SoccerGameDetailOverviewFragment,
    private val newsEntryList: List<NewsItem>
) : Function1<List<NewsItem>, Unit> {
    override fun invoke(newsItems: List<NewsItem>) {
        if (newsItems.isNotEmpty()) {
            fragment.adapter.addItem(
                NewsContentItem(
                    fragment.requireActivity(),
                    newsEntryList,
                    fragment::onNewsItemClicked
                )
            )
        }
    }
}
