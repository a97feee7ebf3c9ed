/*
 * Shows the detail page for a TV broadcast or show passed as intent extras, with a reminder
 * toolbar icon, a share action and a banner ad that follows the ad configuration. doLoadData
 * chains CompletableFutures that fill the shared contentAdapter with the channel, show, soccer
 * games, trivia, the live broadcast, next broadcasts and the live TV permission. It then sets
 * dataLoaded. displayData reads those adapter fields to build the header images and an ordered
 * list of item adapters for a RecyclerView. Banner state is synced on resume and through event-bus
 * events received between onStart and onStop.
 */
package de.cyreno.android.common.epg.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader

import de.cyreno.android.api.json.DateTimeFullSerializer
import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.LiveTvPermission
import de.cyreno.android.api.models.Show
import de.cyreno.android.common.ads.config.AdConfig
import de.cyreno.android.common.ads.config.AdConfigChangedEvent
import de.cyreno.android.common.ads.config.AdType
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.app.RepositoriesImpl
import de.cyreno.android.common.cast.controller.onCreateCastMenu
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.helper.DateUtil
import de.cyreno.android.common.livetv.LiveStreamUtils
import de.cyreno.android.common.notification.DeviceNotificationPermission
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationPermission
import de.cyreno.android.common.notification.NotificationToolbarIconViewModel
import de.cyreno.android.common.notification.PermissionState
import de.cyreno.android.common.notification.displayNotificationsBlockedDialog
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer
import de.cyreno.android.common.ui.activities.ImageSliderHeaderActivity
import de.cyreno.liveevents.R
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

import java8.util.concurrent.CompletableFuture

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Interval

import java.util.Collections

class EpgDetailActivity : ImageSliderHeaderActivity(), NotificationPermission,
    NotificationToolbarIconViewModel.Callbacks {

    private val notificationToolbarIconViewModel: NotificationToolbarIconViewModel by viewModels()

    lateinit var contentListAdapter: ContentListAdapter
    lateinit var contentAdapter: DataContentAdapter
    private var dataLoaded = false
    public lateinit var deviceNotificationPermission: DeviceNotificationPermission
    lateinit var liveStreamUtils: LiveStreamUtils
    private var bannersEnabled = false
    lateinit var adConfig: AdConfig

    /**
     * The lateinit fields are assigned before super.onCreate. That way they are already set if the
     * base class calls back into this activity during its own onCreate, since reading an unset
     * lateinit field throws.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        adConfig = AdConfig.getInstance()
        liveStreamUtils =
            LiveStreamUtils(this)
        contentAdapter =
            DataContentAdapter(this)
        deviceNotificationPermission =
            DeviceNotificationPermission(this)
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        lifecycleScope.launchWhenCreated {
            // The block runs each time the activity reaches STARTED and is cancelled when it
            // stops. The reminder binding is therefore renewed on every start. It happens only
            // when the intent carries a broadcast, and it redraws the menu through
            // invalidateOptionsMenu when the reminder state changes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                broadcast?.let { broadcast ->
                    notificationToolbarIconViewModel.bindNotifiable(
                        BroadcastNotifiable(this@EpgDetailActivity, broadcast),
                        this@EpgDetailActivity::invalidateOptionsMenu
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so AdConfigChangedEvent is only delivered while
        // the activity is started.
        BaseApplication.EVENT_BUS.register(this)
    }

    override fun onResume() {
        super.onResume()
        // When the cached value differs from the current config, the new value is just its
        // negation. For example, a cached false with banners now enabled gives a tmpValue of true,
        // which is pushed to the adapter only if the adapter differs.
        if (bannersEnabled != adConfig.isEnabled(AdType.BANNER)) {
            val tmpValue = !bannersEnabled
            bannersEnabled = tmpValue
            if (tmpValue != contentAdapter.adsEnabled) {
                contentAdapter.adsEnabled = tmpValue
            }
        }

        // Uses the broadcast title when the intent has a broadcast, otherwise the show title; a
        // null title becomes an empty string.
        val extras: MutableMap<String, String> = HashMap()
        if (broadcast != null) {
            extras.put(
                "show_title",
                broadcast
                    ?.title
                    ?: ""
            )

        } else if (show != null) {
            extras.put(
                "show_title",
                show?.title ?: ""
            )

        }
    }

    override fun onNotificationsBlocked() {
        this.displayNotificationsBlockedDialog()
    }

    /**
     * Runs on the main thread. It re-reads the banner setting from adConfig rather than from the
     * event, and ignores events for other ad types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AdConfigChangedEvent) {
        if (event.adType == AdType.BANNER) {
            val tmpValue: Boolean = adConfig.isEnabled(AdType.BANNER)
            bannersEnabled = tmpValue
            if (tmpValue != contentAdapter.adsEnabled) {
                contentAdapter.adsEnabled = tmpValue
            }
        }
    }

    override fun onStop() {
        BaseApplication.EVENT_BUS.unregister(this)
        super.onStop()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.epg_detail_menu, menu)
        // The cast item is added only when the resource flag is set and the intent's channel has
        // livetv set.
        if (resources.getBoolean(R.bool.cast_icon_tv_detail)) {
            val channel = channel
            if (channel != null && channel.livetv) {
                onCreateCastMenu(this, menu, menuInflater)
            }
        }
        // The activity itself serves as the notification permission provider and as the callbacks
        // for the reminder item.
        notificationToolbarIconViewModel.onCreateOptionsMenu(
            menu,
            R.id.menu_item_reminder,
            this,
            (this.getDataRepositories() as RepositoriesImpl).notifications,
            this,
            this
        )
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        notificationToolbarIconViewModel.onPrepareOptionsMenu(
            menu,
            R.id.menu_item_reminder,
            R.drawable.icon_reminder,
            R.drawable.icon_reminder_off
        ) {
            // The predicate is true only for an intent broadcast whose start time is still in the
            // future. Show-only pages and already started broadcasts give false.
            broadcast?.starttime?.isAfterNow
                ?: false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The share text uses the intent's broadcast and channel when both are present,
            // otherwise the intent's show. With neither, the item is consumed without sharing. The
            // title comes from contentAdapter, not from the intent.
            R.id.menu_item_share -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_broadcast_subject))

                val title = contentAdapter.title
                val broadcast = broadcast
                val channel = channel
                val show = show
                if (broadcast != null && channel != null) {
                    val time = DateUtil.toLocalString(
                        getString(R.string.date_format_time_minutes), broadcast.starttime
                    )
                    val date = DateUtil.toLocalString(
                        getString(R.string.date_format_date), broadcast.starttime
                    )
                    val link = getString(R.string.link_target_broadcast, broadcast.showId, broadcast.id)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(
                        R.string.share_broadcast_text, title, date, time, channel.name, link))
                } else if (show != null) {
                    val link = getString(R.string.link_target_show, show.id)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_show_text, title, link))
                } else {
                    return true
                }

                shareIntent.type = "text/plain"
                this.navigate(IntentNavigationTarget(
                        Intent.createChooser(shareIntent, getString(R.string.share_broadcast_title))))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun getPermissionState(context: ComponentActivity): PermissionState {
        return deviceNotificationPermission.getPermissionState(context)
    }

    override suspend fun preSetNotificationPredicate(
        notifiable: Notifiable,
        enabled: Boolean
    ): Boolean {
        // Every reminder change is allowed without a prior check.
        return true
    }

    override suspend fun askForPermission(): PermissionState {
        return deviceNotificationPermission.askForPermission()
    }

    /**
     * A toast appears only when the reminder is switched off. The tracking event name follows the
     * new state, and the title falls back to "unknown" when the intent has no broadcast.
     */
    override fun onNotificationChanged(notifiable: Notifiable, enabled: Boolean) {
        if (!enabled) {
            Toast.makeText(this, getString(R.string.reminder_unset), Toast.LENGTH_SHORT).show()
        }

        val extras: MutableMap<String, String> = HashMap()
        val title = broadcast
            ?.title ?: "unknown"
        extras.put("title", title)
        if (enabled) {
            getModules().tracking.sendEvent(
                event("show_alarm_reminder_on") {
                    params = extras
                }
            )
        } else {
            getModules().tracking.sendEvent(
                event("show_alarm_reminder_off") {
                    params = extras
                }
            )
        }
    }

    override fun doLoadData(): CompletableFuture<*> {
        // The banner state is refreshed here, and whenComplete below pushes it to the adapter once
        // loading ends.
        bannersEnabled = adConfig.isEnabled(AdType.BANNER)
        // The intent extras are copied into contentAdapter, which then holds all loaded state that
        // displayData reads.
        contentAdapter.broadcast = broadcast
        contentAdapter.channel = channel
        contentAdapter.show = show
        val channelsLoader = contentAdapter.channelsLoader
        // Wrapped in a lambda so the channel request is only sent when it is actually invoked.
        val channelFutureLambda = { channelsLoader.getEpgChannels() }

        // The channel list is requested at most once and reused for the next broadcasts.
        val channelsFuture =
            if (contentAdapter.broadcast != null && contentAdapter.channel == null) channelFutureLambda() else null

        val showOrFetchChannelFuture: CompletableFuture<Channel?> =
            if (channelsFuture != null) {
                // The intent carries no channel, so it is looked up by the broadcast's channel id.
                channelsFuture.thenApply { channels ->
                    channels.firstOrNull { it.id == contentAdapter.broadcast?.channelId }
                        .also { contentAdapter.channel = it }
                }
            } else {
                // Otherwise the already known channel, possibly null, is used as a finished
                // future.
                CompletableFuture.completedFuture<Channel?>(contentAdapter.channel)
            }

        val broadcast = contentAdapter.broadcast
        // The show is fetched only for a broadcast without a show, and a failed fetch becomes null
        // so the chain continues. The channel value is ignored, but the combination still waits
        // for the channel lookup. A null show never overwrites the adapter's show.
        val channelAndShow = showOrFetchChannelFuture.thenCombine(
            if (broadcast != null && contentAdapter.show == null)
                contentAdapter.api.api.service.getShow(broadcast.showId).exceptionally {
                    null
                }
            else CompletableFuture.completedFuture(contentAdapter.show)
        ) { _, show ->
            if (show != null) {
                contentAdapter.show = show
            }
            show
        }

        // Load Soccer Data
        val soccerDataFuture = channelAndShow.thenCombine(if (broadcast == null)
            CompletableFuture.completedFuture(Collections.emptySet<GameTeamsContainer>())
        else {
            // Game links are requested for the broadcast's day, formatted as yyyy-MM-dd, for
            // example 2024-05-17. They are then reduced to game ids, games and finally team
            // containers.
            contentAdapter.gameLinksLoader.api.api.service.getGameLinksForDay(
                broadcast.starttime.toString("yyyy-MM-dd")
            ).thenApply { gameLinks ->
                contentAdapter.findGameIds(gameLinks)
            }.thenCompose { gameIds ->
                contentAdapter.loadGames(gameIds)
            }.thenCompose { games ->
                contentAdapter.loadGameTeams(games)
            }
        }) { show, games ->
            contentAdapter.games = games
            show
        }.thenCompose { show -> contentAdapter.loadTrivia(show) }

        // Captured once, so the "runs now" test and the query interval use the same instant.
        val now = DateTime()
        // This waits for the channel lookup and needs both a channel and live TV enabled. If the
        // intent broadcast is running now on that channel, it is reused. Otherwise the broadcasts
        // in [now, now + 1 minute] are queried, for example 20:15 to 20:16, and the first one is
        // taken. A failed query gives null.
        val liveBroadcastFuture: CompletableFuture<Broadcast?> = showOrFetchChannelFuture.thenCompose<Broadcast?> {
            if (contentAdapter.channel != null && contentAdapter.liveStreamUtils.isLiveTvEnabled()) {
                if (contentAdapter.broadcast != null && contentAdapter.broadcast!!.runsDuringTime(
                        now
                    )
                    && contentAdapter.broadcast!!.channelId == contentAdapter.channel!!.id
                ) {
                    CompletableFuture.completedFuture<Broadcast?>(contentAdapter.broadcast)
                } else {
                    val loader =
                        BroadcastsLoader.getInstance(contentAdapter.context)
                    loader.getBroadcasts(
                        contentAdapter.channel,
                        Interval(now, now.plusMinutes(1))
                    ).exceptionally {
                        emptySet()
                    }.thenApply { broadcasts ->
                        broadcasts.firstOrNull()
                    }
                }
            } else CompletableFuture.completedFuture<Broadcast?>(null)
        }

        // Stores the live broadcast while passing the trivia result on unchanged.
        val channelBroadcastFuture = soccerDataFuture.thenCombine(liveBroadcastFuture) { result, channelBroadcast ->
            contentAdapter.channelBroadcast = channelBroadcast
            result
        }

        // Next broadcasts are loaded only for a show-only intent with no broadcast and no channel.
        // The window runs from now to seven days later. Broadcasts not starting strictly after now
        // are dropped, the rest are paired with their channels, and any failure gives an empty
        // list.
        val nextBroadcastsFuture =
            if (contentAdapter.show != null && contentAdapter.broadcast == null && contentAdapter.channel == null) {
                val startTime = DateTime()
                val endTime = startTime.plusDays(7)
                contentAdapter.api.api.service.getNextBroadcasts(
                    contentAdapter.show!!.id,
                    startTime.toString(DateTimeFullSerializer.FORMATTER),
                    endTime.toString(DateTimeFullSerializer.FORMATTER)
                ).thenApply { broadcasts ->
                    broadcasts.filter { it.starttime.isAfter(startTime) }
                }.thenCombine(
                    channelsFuture ?: channelFutureLambda()
                ) { broadcasts, channels ->
                    contentAdapter.pairWithChannels(broadcasts, channels)
                }.exceptionally {
                    emptyList()
                }
            } else CompletableFuture.completedFuture(
                Collections.emptyList()
            )

        // The channel is taken once the channel lookup has completed.
        val finalListFuture = channelBroadcastFuture.thenCombine(
            nextBroadcastsFuture
        ) { result, nextBroadcasts ->
            contentAdapter.nextBroadcasts = nextBroadcasts
            result
        }.thenCombine(showOrFetchChannelFuture.thenCompose<LiveTvPermission?> { channel -> if (channel == null)
            CompletableFuture.completedFuture<LiveTvPermission?>(
                null
            )
        else
            contentAdapter.api.api.service.getLiveTvPermissions()
                .exceptionally {
                    emptyList()
                }.thenApply { permissions ->
                    permissions.firstOrNull { it.channelId == channel.id }
                }
        }) { result, liveTvPermission ->
            contentAdapter.liveTvPermission = liveTvPermission
            result
        }
        // whenComplete runs on success and on failure. The adapter's ad flag is synced and
        // dataLoaded is set even if a stage failed.
        return finalListFuture.whenComplete { _, _ ->
            if (bannersEnabled != contentAdapter.adsEnabled) {
                contentAdapter.adsEnabled = bannersEnabled
            }
            dataLoaded = true
        }
    }

    override fun clearUi() {
        // nothing to do here
    }

    /**
     * Becomes true after the first load completes and is never reset to false here.
     */
    override fun isDataAvailable(): Boolean {
        return dataLoaded
    }

    override fun isDataOutdated(): Boolean {
        // nothing to do here
        return false
    }

    override fun setUpdating(updating: Boolean) {
        // nothing to do here
    }

    public override fun createMainContentView(parent: CoordinatorLayout): View {
        // The title stays empty until displayData sets it from contentAdapter.
        setTitle("")
        contentListAdapter =
            ContentListAdapter()
        val recyclerView: RecyclerView =
            layoutInflater.inflate(R.layout.activity_epg_detail_content, parent, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Not fixed, since the list content changes after loading.
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = contentListAdapter
        return recyclerView
    }

    override fun createHeaderAdapter(): HeaderAdapter {
        // The live TV header is used only when the live TV feature setting equals its internal
        // value and the intent carries both a broadcast and a channel. The values come from the
        // intent, not from the loaded data.
        return if (liveStreamUtils.app_feature_live_tv == liveStreamUtils.app_feature_live_tv_internal &&
                broadcast != null &&
            channel != null) {
            LiveTvHeaderImageAdapter(
                this,
                broadcast,
                channel
            )
        } else {
            HeaderAdapter(resources.getDimensionPixelSize(R.dimen.imageHeaderHeight))
        }
    }

    override fun displayData() {
        setTitle(contentAdapter.title)

        val images: MutableList<String?> = ArrayList()

        try {
            // Broadcast images come first, and the show image is used only when the broadcast
            // supplied none.
            contentAdapter.broadcast?.let { images.addAll(it.images) }
            if (images.isEmpty() && !contentAdapter.show!!.image.isEmpty()) {
                images.add(contentAdapter.show!!.image)
            }
        } catch (e: NullPointerException) {
            // the show or its image may be missing
        }

        // A single null entry keeps the header with one page when no image exists. Otherwise the
        // first image is also loaded into headerBackground.
        if (images.isEmpty()) {
            images.add(null)
        } else {
            ImageLoader.getInstance().displayImage(images[0], headerBackground)
        }
        headerAdapter.imageUris = images
        // The widths are reset because the image list was replaced.
        headerAdapter.imageWidths = SparseIntArray()
        headerAdapter.notifyDataSetChanged()

        // The order in which items are added is the order of rows on the page.
        val itemAdapters = ArrayList<EpgDetailItemAdapter>()
        itemAdapters.add(ItemTitle(contentAdapter.title))
        val broadcast = contentAdapter.broadcast
        if (broadcast != null) {
            itemAdapters.add(ItemBroadcastProgress(broadcast))
        }
        val show = contentAdapter.show
        if (show != null && show.trailerUrls.size > 0) {
            itemAdapters.add(ItemActionButtons(show))
        }
        if (contentAdapter.liveStreamUtils.isLiveTvEnabled() && contentAdapter.channel != null) {
            val liveTvPermission = contentAdapter.liveTvPermission
            // A channel link is shown only for a permission state of "playable" or "purchasable".
            if (liveTvPermission != null && ("playable" == liveTvPermission.state
                        || "purchasable" == liveTvPermission.state)) {
                // The live broadcast is passed only when it differs from the displayed broadcast;
                // when they are equal, null is passed instead.
                val channelBroadcast =
                    if (contentAdapter.channelBroadcast != contentAdapter.broadcast) contentAdapter.channelBroadcast else null
                itemAdapters.add(ItemChannelLink(channelBroadcast, contentAdapter.channel))
            }
        }
        val games = contentAdapter.games
        if (games != null && !games.isEmpty()) {
            itemAdapters.add(ItemSoccerGames(games, contentAdapter.onGameClickListener))
        }
        // The broadcast description takes precedence over the show's, and when both are empty the
        // description item is skipped.
        val description = if (broadcast != null && !TextUtils.isEmpty(broadcast.description)) {
            broadcast.description
        } else if (show != null && !TextUtils.isEmpty(show.description)) {
            show.description
        } else {
            ""
        }
        if (!description.isEmpty()) {
            itemAdapters.add(ItemDescription(description))
        }
        if (contentAdapter.adsEnabled) {
            val debugOverrideUtil = contentAdapter.debugOverrideUtil
            // The ad item gets its placement id resolved through debugOverrideUtil from the mobile
            // banner resource.
            itemAdapters.add(ItemMobileAd(debugOverrideUtil.getAdPlacementId(
                debugOverrideUtil.context.getString(R.string.ad_mediation_mobile_banner))))
        }
        if (broadcast != null && broadcast.persons?.actors?.isEmpty() == false) {
            // The trailing 1 goes with the actors check and 2 with the others check below; both
            // items share the same persons object.
            itemAdapters.add(ItemPersonsPreview(show, broadcast, broadcast.persons, 1))
        }
        if (broadcast != null && broadcast.persons?.others?.isEmpty() == false) {
            itemAdapters.add(ItemPersonsPreview(show, broadcast, broadcast.persons, 2))
        }
        // With a broadcast, the meta item gets both broadcast and show; otherwise only the show.
        if (broadcast != null) {
            itemAdapters.add(ItemMetaInfo(broadcast, show))
        } else if (show != null) {
            itemAdapters.add(ItemMetaInfo(show))
        }
        val trivia = contentAdapter.trivia
        if (trivia != null && !trivia.isEmpty()) {
            itemAdapters.add(ItemTriviaPreview(show, broadcast, trivia, contentAdapter.onTriviaClickListener))
        }
        val nextBroadcasts = contentAdapter.nextBroadcasts
        if (nextBroadcasts != null && !nextBroadcasts.isEmpty()) {
            itemAdapters.add(ItemNextBroadcastsScroller(nextBroadcasts, contentAdapter.onNextBroadcastClickListener))
        }
        val channel = contentAdapter.channel
        if (channel != null || show != null) {
            itemAdapters.add(ItemExternalLinks(channel, show))
        }

        // The whole list is replaced and fully redrawn. The menu is invalidated so the reminder
        // and cast items are evaluated again.
        contentListAdapter.itemAdapters = itemAdapters
        contentListAdapter.notifyDataSetChanged()
        invalidateOptionsMenu()
    }

    companion object {
        /**
         * Each access reads the extra from the intent again and gives null when the key is absent.
         * createIntent sets no "show" extra.
         */
        private val EpgDetailActivity.broadcast: Broadcast?
            get() = IntentCompat.getParcelableExtra(intent, "broadcast", Broadcast::class.java)

        private val EpgDetailActivity.channel: Channel?
            get() = IntentCompat.getParcelableExtra(intent, "channel", Channel::class.java)

        private val EpgDetailActivity.show: Show?
            get() = IntentCompat.getParcelableExtra(intent, "show", Show::class.java)

        /**
         * Null arguments are left out of the intent, so the matching getters return null.
         */
        fun createIntent(
            context: Context, broadcast: Broadcast?, channel: Channel?
        ): Intent {
            return Intent(context, EpgDetailActivity::class.java).apply {
                broadcast?.let {
                    putExtra("broadcast", it)
                }
                channel?.let {
                    putExtra("channel", it)
                }
            }
        }
    }
}
