package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.NewsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Failed results are skipped; successful ones are shown on the main thread.
internal suspend fun SoccerGameDetailOverviewFragment.collectGameNews(value: Result<List<NewsItem>>) {
    value.onSuccess { news ->
        withContext(Dispatchers.Main) {
            // Only the latest result is handled; a newer emission cancels this switch before
            // display if it arrives first.
            NewsListHandler(this@collectGameNews, news)(news)
        }
    }
}
