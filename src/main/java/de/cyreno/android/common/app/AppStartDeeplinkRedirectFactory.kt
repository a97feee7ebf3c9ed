package de.cyreno.android.common.app

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerActivity
import de.cyreno.android.common.soccer.competitions.CompetitionDetailActivity
import de.cyreno.android.common.soccer.detail.SoccerGameDetailActivity
import de.cyreno.android.common.soccer.news.NewsDetailActivity
import de.cyreno.android.common.ui.activities.DynamicActivityInfo
import de.cyreno.android.common.ui.activities.ExplicitActivityInfo
import de.cyreno.android.common.ui.activities.RedirectActivityInfo
import de.cyreno.liveevents.R
import java.util.function.BiFunction

/**
 * The factory to create redirect information for the dynamic deeplinks.
 *
 * This Factory handles the possible redirects that need to be handled when loading the AppStartActivity.
 *
 * For all possible deep links we need the following data:
 * 1.) An identifier for the deep link; this is handled here for assigning to the
 *  respective Activity.
 * 2.) The arguments for the respective Activity, like some id for which we navigate,...; this is handled
 *  through the extras Bundle given to us.
 * 3.) An Activity for the deeplink target that we want to redirect to; this will be returned by us.
 */
class AppStartDeeplinkRedirectFactory(context: Context) : BiFunction<String, Bundle, RedirectActivityInfo?> {
    val deeplinkTargetLiveStream: String = context.getString(R.string.deeplink_target_live_stream)
    val deeplinkTargetSoccerCompetition: String = context.getString(R.string.deeplink_target_soccer_competition)
    val deeplinkTargetSoccerGame: String = context.getString(R.string.deeplink_target_soccer_game)

    companion object {
        private const val DEEPLINK_TARGET_EPG_DETAIL = "epg_detail"
        private const val DEEPLINK_TARGET_SOCCER_NEWS_DETAIL_ARTICLE = "soccer_news_detail"
        private const val DEEPLINK_TARGET_IAP_UPGRADES_OVERVIEW = "upgrades_overview"
    }

    /**
     * The first matching branch wins. Several targets also need their item under a required extras
     * key; without it the link falls through to null rather than opening an activity with missing arguments.
     */
    override fun apply(deeplinkId: String, extras: Bundle) = when {
        // The full extras Bundle is forwarded unchanged as the activity arguments.
        deeplinkId == deeplinkTargetLiveStream && extras.containsKey("selectedChannelId") -> ExplicitActivityInfo(LiveTvPlayerActivity::class.java).apply { this.extras = extras }
        // No extras key is checked here, so this target opens even when the Bundle lacks the item
        // it shows.
        deeplinkId == DEEPLINK_TARGET_EPG_DETAIL -> ExplicitActivityInfo(EpgDetailActivity::class.java).apply { this.extras = extras }
        deeplinkId == deeplinkTargetSoccerGame && BundleCompat.getParcelable(extras, "soccerGame", SoccerGame::class.java) != null -> ExplicitActivityInfo(SoccerGameDetailActivity::class.java).apply { this.extras = extras }
        deeplinkId == deeplinkTargetSoccerCompetition && BundleCompat.getParcelable(extras, "competition", SoccerCompetition::class.java) != null -> ExplicitActivityInfo(CompetitionDetailActivity::class.java).apply { this.extras = extras }
        // Unlike the other targets, this builds an Intent from the parsed news item; if the item
        // can't be read the result is null and there is no redirect.
        deeplinkId == DEEPLINK_TARGET_SOCCER_NEWS_DETAIL_ARTICLE && extras.containsKey("newsItem") -> extras.getParcelable<NewsItem>("newsItem")?.let { newsItem -> DynamicActivityInfo { context -> NewsDetailActivity.getDetailIntent(context, newsItem) } }
        // The upgrades overview needs no arguments, so extras are not forwarded.
        deeplinkId == DEEPLINK_TARGET_IAP_UPGRADES_OVERVIEW -> ExplicitActivityInfo(IapUpgradesActivity::class.java)
        else -> null
    }
}
