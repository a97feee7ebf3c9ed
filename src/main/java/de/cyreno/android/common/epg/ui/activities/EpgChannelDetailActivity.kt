/*
 * Shows one channel's broadcasts in a scrolling list positioned at a chosen time, with a
 * bottom-sheet time picker, reminder toggles, inline ads and "now"/"after" header rows. onCreate
 * wires the adapter, click handlers and scroll-driven toolbar title, then loadBroadcasts fetches a
 * 28-hour window and, on the UI thread, fills the adapter, rebuilds the headers and scrolls via
 * setPositionToTime. Time requests arriving on the EPG event bus either scroll within the loaded
 * window or clear the list and reload. The shared epgTime is saved with the instance state and
 * restored before the intent is consulted.
 */
package de.cyreno.android.common.epg.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.ads.mobile.decoration.FullWidthItemBannerAdDecoration
import de.cyreno.android.common.ads.mobile.ui.MobileAdDelegate
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.RepositoriesImpl
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.EpgChannelDetailBinding
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.ui.EpgEvents
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.epg.ui.adapter.EpgChannelDetailAdapter
import de.cyreno.android.common.epg.ui.adapter.EpgChannelDetailAdapter.BroadcastItem
import de.cyreno.android.common.epg.ui.adapter.EpgChannelDetailAdapter.ChannelDetailItem
import de.cyreno.android.common.epg.ui.adapter.EpgChannelDetailAdapter.HeaderItem
import de.cyreno.android.common.epg.ui.delegates.TimePickerViewDelegate
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.notification.DeviceNotificationPermission
import de.cyreno.android.common.notification.NotificationPermission
import de.cyreno.android.common.notification.PermissionState
import de.cyreno.android.common.notification.displayNotificationsBlockedDialog
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.android.common.ui.activities.ToolbarActivity
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.android.common.ui.recycler_view.TopSnappingLinearLayoutManager
import de.cyreno.android.common.ui.util.item_decorators.MarginDecoration
import de.cyreno.liveevents.R

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import java8.util.concurrent.CompletableFuture
import java8.util.function.BiConsumer

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Interval

class EpgChannelDetailActivity : ToolbarActivity(), RecyclerView.OnItemTouchListener, NotificationPermission {

    private lateinit var deviceNotificationPermission: DeviceNotificationPermission

    override suspend fun askForPermission(): PermissionState = deviceNotificationPermission.askForPermission()

    override fun getPermissionState(context: ComponentActivity): PermissionState = deviceNotificationPermission.getPermissionState(context)

    private lateinit var layout: EpgChannelDetailBinding

    lateinit var listAdapter: EpgChannelDetailAdapter
    private lateinit var timePickerViewDelegate: TimePickerViewDelegate
    lateinit var epgUtils: EpgUtils

    /**
     * Zero millis marks the time as unset; onCreate replaces it with the saved value or the
     * intent's value.
     */
    private var epgTime = DateTime(0)
    /**
     * Holds the UI-thread completion stage of the current load; it is cancelled before each new
     * load and on stop, and onStart reloads when it reports cancelled.
     */
    private var dataFuture: CompletableFuture<*>? = null
    /**
     * Window requested by the last load; onEvent checks a new time against it to choose between
     * scrolling and reloading, and it is null before the first load.
     */
    private var dataInterval: Interval? = null
    /**
     * -1 guarantees the next scroll callback refreshes the title; onEvent resets it when the list
     * is cleared for a reload.
     */
    private var lastFirstVisibleItemPosition = -1

    lateinit var mobileAdDelegate: MobileAdDelegate

    override fun getContentView(container: ViewGroup): View {
        layout = DataBindingUtil.inflate(layoutInflater, R.layout.epg_channel_detail, container, false)
        // Tapping the FAB sets the picker sheet to collapsed; the onSlide callback below scales
        // the FAB and hides it as the sheet moves.
        layout.fab.setOnClickListener { timePickerViewDelegate.bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED }
        return layout.root
    }

    /**
     * Last loaded broadcasts; setPositionToTime compares a found position against this list's
     * size.
     */
    private var broadcasts: List<Broadcast> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        deviceNotificationPermission = DeviceNotificationPermission(this)
        listAdapter = EpgChannelDetailAdapter(this)
        epgUtils = EpgUtils(this)
        mobileAdDelegate = MobileAdDelegate(this)

        // Saved state wins; the intent is read only while the time is still zero, and missing
        // extras leave it at zero.
        if (savedInstanceState != null) {
            epgTime = savedInstanceState.getSerializable("epgTime") as DateTime
        }

        if (epgTime.millis == 0L) {
            epgTime = DateTime(intent.extras?.getLong("epgTimeMillis") ?: 0L)
        }

        listAdapter.channel = getChannel(this)

        super.onCreate(savedInstanceState)

        // Opens the broadcast detail screen, adding each of broadcast and channel as an extra only
        // when it is non-null.
        listAdapter.onBroadcastClickListener = BiConsumer<Broadcast?, Channel?> { broadcast: Broadcast?, channel: Channel? ->
            this.navigate(IntentNavigationTarget(Intent(this, EpgDetailActivity::class.java).apply {
                broadcast?.let { putExtra("broadcast", it) }
                channel?.let { putExtra("channel", it) }
            }))
        }
        // state is the reminder's current state and is passed negated, so a true state switches
        // the reminder off.
        listAdapter.onReminderClickListener = BiConsumer<Broadcast, Boolean> { broadcast: Broadcast, state: Boolean ->
            val activity = this@EpgChannelDetailActivity

            val broadcastNotifiable = BroadcastNotifiable(activity, broadcast)

            suspend fun executeNotification() {
                (activity.getDataRepositories() as RepositoriesImpl).notifications.setNotification(broadcastNotifiable, !state)
            }

            // Runs on the main thread; when not yet asked, permission is requested first, and any
            // result other than allowed or denied does nothing.
            activity.lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.Main) {
                    when (activity.getPermissionState(activity)) {
                        PermissionState.ALLOWED -> executeNotification()
                        PermissionState.DENIED -> activity.displayNotificationsBlockedDialog()
                        PermissionState.NOT_YET_ASKED -> {
                            val permissionState = activity.askForPermission()
                            when (permissionState) {
                                PermissionState.ALLOWED -> executeNotification()
                                PermissionState.DENIED -> activity.displayNotificationsBlockedDialog()
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        layout.epgTime = epgTime

        mobileAdDelegate.nativeAdRenderer = NativeBroadcastAdRenderer()
        mobileAdDelegate.videoBannerDecoration = FullWidthItemBannerAdDecoration()

        val layoutManager = TopSnappingLinearLayoutManager(this)

        layout.list.layoutManager = layoutManager
        layout.list.adapter = listAdapter
        MarginDecoration(
            this,
            0,
            R.dimen.small_list_item_spacing,
        ).apply { collapseMargin = true }.let(layout.list::addItemDecoration)
        layout.list.addOnItemTouchListener(this)
        // The title changes only when the first visible position changes, using the dateTime of
        // the item at that position.
        layout.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != lastFirstVisibleItemPosition) {
                    lastFirstVisibleItemPosition = firstVisibleItemPosition
                    val dateTime = (listAdapter.getItem(firstVisibleItemPosition) as ChannelDetailItem).dateTime
                    updateToolbarTitle(dateTime)
                }
            }
        })

        timePickerViewDelegate = TimePickerViewDelegate(layout.bottomSheet, layout.timePickerView, layout.contentScrim)
        timePickerViewDelegate.bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Worked values: offset -1 gives (1 - 0.9) * 10 = 1, offset -0.95 gives 0.5, and
                // any offset of -0.9 or above clamps to -0.9, giving 0 and hiding the FAB, so it
                // appears only in the last tenth of the slide toward -1.
                val scale = (-1f * min(-0.9f, slideOffset) - 0.9f) * 10
                layout.fab.scaleX = scale
                layout.fab.scaleY = scale
                layout.fab.visibility = if (scale == 0f) View.GONE else View.VISIBLE
            }
        }

        // The first load starts at creation; later loads come from onEvent or from onStart after a
        // cancelled load.
        loadBroadcasts()

        // While started, active notifications are filtered to broadcast reminders and pushed into
        // the adapter; collectLatest drops work for an outdated emission.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val repositories = getDataRepositories() as RepositoriesImpl
                repositories.notifications.activeNotifications.map {
                    it.filterIsInstance<BroadcastNotifiable>()
                }.collectLatest {
                    withContext(Dispatchers.Main) {
                        // Set in currently displayed items
                        listAdapter.setNotificationStatus(it)
                    }
                }
            }
        }
    }

    private fun loadBroadcasts() {
        Futures.cancel(dataFuture)
        layout.loadingUi.isLoading = true

        // Covers the start of epgTime's day plus 28 hours, so a time of 02:00 loads midnight
        // through 04:00 of the next day.
        dataInterval = Interval(
            epgTime.withTimeAtStartOfDay(),
            epgTime.withTimeAtStartOfDay().plusHours(28),
        )

        // The channel may be null here; it is read from the intent again rather than from the
        // adapter.
        val broadcastsFuture = BroadcastsLoader.getInstance(this).getBroadcasts(getChannel(this), dataInterval!!)
        // The handler runs through an executor that posts to runOnUiThread, so every view update
        // below happens on the main thread.
        dataFuture = broadcastsFuture.whenCompleteAsync({ broadcasts: Set<Broadcast>?, throwable: Throwable? ->
            layout.loadingUi.isLoading = false
            if (throwable != null) {
                layout.loadingUi.onError(UIException.normalize(this, throwable))
            } else {
                // A missing result without an error would throw here.
                this.broadcasts = ArrayList(broadcasts!!)

                mobileAdDelegate.callback = listAdapter
                mobileAdDelegate.recyclerView = layout.list
                mobileAdDelegate.firstMobilePosition = 5

                // loop over all broadcasts to get active reminders
                val items = HashSet<ChannelDetailItem>()
                // Items collect in a HashSet, so equal items collapse; computeIfAbsent seeds false
                // only for unseen ids and keeps known reminder states.
                this.broadcasts.forEach { broadcast ->
                    items.add(listAdapter.BroadcastItem(broadcast))
                    listAdapter.activeReminders.computeIfAbsent(broadcast.id) { false }
                }
                listAdapter.addItems(items)

                // clear old headers
                listAdapter.headerItems.let {
                    // Headers are removed from the adapter and the list emptied, so the loop below
                    // rebuilds at most two fresh ones.
                    for (item in it) listAdapter.removeItem(item)
                    it.clear()
                }
                val currentTime = DateTime()

                // Example: A airing now, then B and C later gives "now" before A, "after" before B
                // and nothing for C, since two headers cap it; with nothing airing now no header
                // is added, because "after" needs an existing header. Each header is dated one
                // TIME_OFFSET_HEADER before its broadcast's start.
                for (i in 0 until listAdapter.itemCount) {
                    if (listAdapter.getItem(i) is BroadcastItem && listAdapter.headerItems.size < 2) {
                        val broadcastItem = listAdapter.getItem(i) as BroadcastItem
                        val broadcast = broadcastItem.broadcast
                        if (Interval(broadcastItem.broadcast.starttime, broadcast.endtime).contains(currentTime)) {
                            listAdapter.headerItems.add(listAdapter.HeaderItem(
                                broadcast.starttime.withPeriodAdded(EpgChannelDetailAdapter.TIME_OFFSET_HEADER, -1),
                                listAdapter.context.getString(R.string.epg_time_now)))
                        }

                        else if (broadcast.starttime.isAfter(currentTime) && listAdapter.headerItems.size < 2 && listAdapter.headerItems.size > 0) {
                            listAdapter.headerItems.add(listAdapter.HeaderItem(
                                broadcast.starttime.withPeriodAdded(EpgChannelDetailAdapter.TIME_OFFSET_HEADER, -1),
                                listAdapter.context.getString(R.string.epg_time_after)))
                        }
                    }
                }
                // Headers are added only after the loop, so the indices scanned above do not
                // shift.
                listAdapter.addItems(listAdapter.headerItems)


                // Jumps without animation to the requested time once the list is filled.
                setPositionToTime(epgTime, false)

                // Ad placements load after the adapter has its items, the recycler view and the
                // start position 5.
                mobileAdDelegate.loadAdPlacements()
            }
        }, Executor { runOnUiThread(it) })
    }

    /**
     * Within the loaded window (or before any load) the list scrolls with animation; outside it
     * the list is cleared and reloaded, and the title follows the new time either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun onEvent(timeRequest: EpgEvents.EpgTimeRequest) {
        epgTime = timeRequest.epgTime

        val dataInterval = dataInterval
        // Joda intervals include the start and exclude the end, so the window's exact end instant
        // triggers a reload.
        if (dataInterval == null || dataInterval.contains(epgTime)) {
            setPositionToTime(epgTime, true)
        } else {
            listAdapter.clearItems()
            lastFirstVisibleItemPosition = -1
            loadBroadcasts()
        }

        updateToolbarTitle(epgTime)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The title is set from epgTime as soon as the toolbar exists, before any scrolling.
        updateToolbarTitle(epgTime)
    }

    private fun updateToolbarTitle(dateTime: DateTime) {
        val timeText = epgUtils.getEpgTimeText(dateTime)
        val channel = getChannel(this)
        // Without a channel in the intent the title is left unchanged.
        if (channel != null) {
            @Suppress("DEPRECATION")
            title = getString(R.string.epg_channel_detail_title, channel.name, timeText)
        }
    }

    /**
     * Finds the first broadcast ending after time; the flag is overwritten on each non-matching
     * item, so it ends up telling whether the item just before the match is a header, and then the
     * position steps back so that header shows.
     */
    private fun setPositionToTime(time: DateTime, animate: Boolean) {
        val wasHeaderPrevious = AtomicBoolean(false)
        var position = listAdapter.indexOfNext { item ->
            if (item is BroadcastItem && item.broadcast.endtime.isAfter(time)) {
                return@indexOfNext true
            }
            wasHeaderPrevious.set(item is HeaderItem)
            false
        }
        if (position != -1 && wasHeaderPrevious.get()) {
            position--
        }

        // A position of -1 or one equal to the broadcast count counts as no match.
        if (position != -1 && position != broadcasts.size) {
            if (animate) {
                layout.list.smoothScrollToPosition(position)
            } else {
                layout.list.scrollToPosition(position)
            }
        } else { // If no broadcast found for a time, set the position to 20:15 of that day
            // Falls back to 20:15 of the same day without animation; the retry runs at 20:15, so
            // it recurses at most once, e.g. 23:50 with nothing ending later retries at 20:15.
            if (time.hourOfDay != 20 || time.minuteOfHour != 15) {
                setPositionToTime(time.withTime(20, 15, 0, 0), false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, and any pending load is cancelled
        // on stop and started again here.
        EpgEvents.EVENT_BUS.register(this)
        // The ad config delegate listens on the application bus for the same start-to-stop window.
        BaseApplication.EVENT_BUS.register(mobileAdDelegate.adConfigDelegate)
        if (dataFuture?.isCancelled == true) {
            loadBroadcasts()
        }
    }

    override fun onStop() {
        EpgEvents.EVENT_BUS.unregister(this)
        BaseApplication.EVENT_BUS.unregister(mobileAdDelegate.adConfigDelegate)
        super.onStop()
        // The load is cancelled after unregistering, so onStart can detect the cancelled future
        // and reload.
        Futures.cancel(dataFuture)
    }

    override fun onDestroy() {
        // The ad delegate is released before the base class tears down.
        mobileAdDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume checks whether the ad configuration changed while the screen was away.
        mobileAdDelegate.checkAdConfigChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this key before the intent's time, so a restored screen keeps the user's
        // last chosen time.
        outState.putSerializable("epgTime", epgTime)
    }

    /**
     * Any touch on the list closes the time picker; returning false leaves the touch to the list
     * itself.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        timePickerViewDelegate.closePicker()
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}


    /* Statics */
    companion object {
        /**
         * Extras are added only for non-null arguments; a missing time makes onCreate fall back to
         * zero.
         */
        fun createIntent(context: Context, channel: Channel?, time: Long?): Intent = Intent(context, EpgChannelDetailActivity::class.java).apply {
            time?.let { putExtra("epgTimeMillis", it) }
            channel?.let { putExtra("channel", it) }
        }

        /**
         * Reads the channel from the intent on every call and returns null when the extra is
         * absent.
         */
        fun getChannel(activity: EpgChannelDetailActivity): Channel? {
            return IntentCompat.getParcelableExtra(activity.intent, "channel", Channel::class.java)
        }
    }
}
