/*
 * Decides whether a content interstitial ad may play when a screen is shown, throttling it per
 * screen group by view count and elapsed time. A single process-wide loader requests an ad when it
 * is built, clears the stored counters and starts loading screens and screen groups from the API
 * into maps that are reused for an hour. playAd refreshes that data if it is stale, checks the app
 * settings and ad config, and maps the screen to its group. It then counts the view in shared
 * preferences and plays only when both the view threshold and the time threshold are met,
 * resetting the group's counters after a successful play.
 */
package de.cyreno.android.common.ads.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.core.content.edit

import com.zalnenor.android.min.AppHelpers

import de.cyreno.android.api.models.AppScreen
import de.cyreno.android.api.models.AppScreenGroup
import de.cyreno.android.common.ads.config.AdConfig
import de.cyreno.android.common.ads.config.AdType
import de.tv.api.CFApi
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.android.kapi.CyrenoApi
import de.cyreno.liveevents.R
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoaderFactory

import java.util.stream.Collectors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "contentInterstitial"

class ContentInterstitialAdLoader(val context: Context) {
    companion object {
        /**
         * The instance holds only the application context, which is why the static-field lint
         * warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        internal var instance: ContentInterstitialAdLoader? = null

        /**
         * One loader per process, built on the application context at first use.
         */
        fun getInstance(context: Context): ContentInterstitialAdLoader =
            instance ?: ContentInterstitialAdLoader(context.applicationContext).also { instance = it }
    }

    private val api = CFApi.getInstance(context).calls
    private val appSettings = AppSettings.getInstance(context)
    private val adConfig = AdConfig.getInstance()
    /**
     * The placement id comes from a string resource, routed through the debug override so it can
     * be swapped at runtime.
     */
    private val adLoader = InterstitialAdLoader(context,
        DebugOverrideUtil.getInstance(context).getAdPlacementId(context.getString(R.string.ad_content_interstitial)),
        InterstitialAdPresenterLoaderFactory::createInterstitialAdPresenterLoader,
        true, true)
    /**
     * Zero means no successful load yet, so the next loadData call always fetches.
     */
    private var lastDataFetch: Long = 0L
    private var screens = emptyMap<String, AppScreen>()
    private var screenGroups = emptyMap<String, AppScreenGroup>()

    init {
        @Suppress("DeferredResultUnused")
        adLoader.requestAd()
        // Counters from earlier processes are wiped, so throttling starts fresh each time the
        // loader is created.
        with (context.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE).edit()) {
            clear()
            apply()
        }

        MainScope().launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        // cache at least one hour
        if (System.currentTimeMillis() < lastDataFetch + 1000 * 60 * 60) return

        // load data; duplicate keys make the load fail and it is retried on the next call
        lastDataFetch = withContext(Dispatchers.IO) {
            // Screens are assigned before groups are fetched, so if the group call fails, the new
            // screens stay paired with the previous group map.
            try {
                screens = api.getAppScreens().stream()
                    .collect(Collectors.toMap({ screen: AppScreen -> screen.name }, { screen: AppScreen -> screen }))
                screenGroups = api.getAppScreenGroups().stream()
                    .collect(Collectors.toMap({ group: AppScreenGroup -> group.id }, { group: AppScreenGroup -> group }))
                System.currentTimeMillis()
            } catch (e: Exception) {
                Log.w(TAG, "error loading data: $e", e)
                0L
            }
        }
    }

    suspend fun playAd(activity: Activity, screenId: String) {
        // load the data
        loadData()

        // check if content interstitials are enabled by app settings
        if (!appSettings.get().contentinterstitialsEnabled) {
            Log.d(TAG, "playAd: content interstitials are disabled by app settings")
            return
        }

        // check if interstitials are enabled as a type
        if (!adConfig.isEnabled(AdType.CONTENT_INTERSTITIAL)) return

        // get screen and its group for data
        val group = screens[screenId]?.let { screenGroups[it.groupId] }
        if (group == null) {
            Log.d(TAG, "playAd: no data for screen $screenId")
            return
        }

        // store the current screen view
        context.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE).edit {
            // Inside the edit block nothing is written until it ends, so the nested read still
            // sees the stored count; with nothing stored, 0 becomes 1.
            putInt(AppHelpers.prefKeyScreenViews(group), context.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE).getInt(AppHelpers.prefKeyScreenViews(group), 0) + 1)
        }

        // fetch the current views and last ad for the group
        val (screenViews, lastAdPlayed) = with (context.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE)) {
            val views = getInt(AppHelpers.prefKeyScreenViews(group), 0)
            // The first view of a group stores the current time, so the full interval must pass
            // from that view before the first ad can play.
            val ts = getLong(AppHelpers.prefKeyLastAdPlayed(group), 0L).let { if (it != 0L) it else {
                val now = System.currentTimeMillis()
                edit { putLong(AppHelpers.prefKeyLastAdPlayed(group), now) }
                now
            } }
            views to ts
        }

        // check if enough page views and enough time has elapsed to play the ad
        if (screenViews < group.contentInterstitialThrottlingPageviews || System.currentTimeMillis() < lastAdPlayed + group.contentInterstitialThrottlingInterval * 1000L) {
            Log.d(TAG, "playAd: screen $screenId is currently ad-free")
            return
        }

        // play the ad
        Log.d(TAG, "playAd: playing ad for screen $screenId")
        val didPlay = adLoader.playAd(activity, false)
        Log.d(TAG, "playAd: ad finished for screen $screenId. Did play: $didPlay")

        // If no ad played, the views keep growing and the timestamp is kept, so the next
        // qualifying view tries again.
        if (didPlay) {
            // reset data for the group after the ad played
            context.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE).edit {
                putInt(AppHelpers.prefKeyScreenViews(group), 0)
                putLong(AppHelpers.prefKeyLastAdPlayed(group), System.currentTimeMillis())
            }
        }
    }
}
