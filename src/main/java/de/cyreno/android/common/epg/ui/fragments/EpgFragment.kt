/*
 * Shows a TV guide as a list of channels, with each channel's broadcasts loaded around a shared
 * guide time, epgTime. The channel list comes from a preloaded package or from ChannelsLoader.
 * Each channel's broadcasts live in epgData, which fetchBroadcasts fills on one background
 * executor: it requests missing time ranges and merges the results. A time request from the EPG
 * event bus updates the time and starts a fetch; after 100 ms it posts per-channel pager requests
 * whose delays fan out from the sending channel. A login change seen in onResume or in a user
 * event clears the list and reloads it.
 */
package de.cyreno.android.common.epg.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.tv.android.util.px
import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration
import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer
import de.cyreno.android.common.ads.mobile.ui.MobileAdDelegate
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.cast.controller.onCreateCastMenu
import de.cyreno.android.common.data.preloader.DataPreloadHelper
import de.cyreno.android.common.data.preloader.Preloader
import de.cyreno.android.common.databinding.FragmentEpgListBinding
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.epg.data.EpgInitialDataPackage
import de.cyreno.android.common.epg.ui.EpgEvents
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.epg.ui.adapter.EpgChannelAdapter
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity
import de.cyreno.android.common.epg.ui.activities.EpgChannelDetailActivity
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R
import de.tv.android.tracking.createScreenViewEvent
import de.tv.android.tracking.tracking
import de.tv.android.util.runOnMainThread
import de.tv.module_locator.getModules
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java8.util.Objects
import java8.util.Optional
import java8.util.concurrent.CompletableFuture
import java8.util.function.BiConsumer
import java8.util.function.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Minutes

/**
 * Fills in the inherited loading and display hooks; epgTime, updating, list and dataController are
 * inherited as well.
 */
open class EpgFragment : EpgPickerFragment() {

    internal lateinit var mobileAdDelegate: MobileAdDelegate

    /**
     * Read once in init from a boolean resource; when it is true, displayData makes the adapter
     * the in-house ad delegate's callback.
     */
    private var iap_ad_show_in_epg: Boolean = false

    private lateinit var inHouseAdDelegate: InHouseAdDelegate

    private lateinit var dataPreloadHelper: DataPreloadHelper

    /**
     * Maps each channel to its broadcasts sorted by time; fetch callbacks replace these lists
     * while the adapter reads them.
     */
    private val epgData = ConcurrentHashMap<Channel, ArrayList<Broadcast>>()

    private lateinit var listAdapter: EpgChannelAdapter

    private lateinit var epgUtils: EpgUtils

    private lateinit var actingUser: ActingUser

    private var channels: List<Channel>? = null

    /**
     * Holds the load in flight for each channel id, so a newer fetch can cancel it; this map is
     * only touched inside fetchBroadcasts.
     */
    private val channelDataRequest = HashMap<String, CompletableFuture<*>>()

    /**
     * Login state as of the last load, compared in onResume and on user-data events to decide
     * whether to reload.
     */
    private var userLoginState = false

    /**
     * The sender of the latest time request, or null when that request had no sender; the drag
     * handler reuses it.
     */
    private var pendingTimeDistributionSender: Channel? = null

    /**
     * Cancels the pending delayed fan-out scroll, or is null when none is scheduled.
     */
    private var cancelWaveAnimation: (() -> Unit)? = null

    /**
     * Runs fetchBroadcasts off the main thread, one run at a time.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    override fun init() {
        iap_ad_show_in_epg = resources.getBoolean(R.bool.iap_ad_show_in_epg)
        actingUser = ActingUser.getInstance(requireActivity())
        epgUtils = EpgUtils(requireActivity())
        mobileAdDelegate = MobileAdDelegate(requireContext())
        dataPreloadHelper = DataPreloadHelper(requireActivity())
        userLoginState = actingUser.isLoggedIn
        listAdapter = EpgChannelAdapter().apply {
            // Both listeners look up the activity when clicked; the channel screen gets epgTime as
            // epoch millis, read at click time.
            onBroadcastClickListener = BiConsumer<Broadcast, Channel> { broadcast, channel ->
                requireActivity().navigate(IntentNavigationTarget(EpgDetailActivity.createIntent(requireActivity(), broadcast, channel)))
            }
            onChannelClickListener = Consumer<Channel> { requireActivity().navigate(IntentNavigationTarget(EpgChannelDetailActivity.createIntent(requireActivity(), it, this@EpgFragment.epgTime.millis))) }
        }
    }

    override fun isDataAvailable(): Boolean {
        val owner = activity!!

        // Preloaded data is only taken when the activity's preloader provides the EPG package
        var ret: EpgInitialDataPackage? = null
        val preloader = owner.javaClass.getAnnotation(Preloader::class.java)
        if (preloader != null) {
            if (preloader.dataClass != EpgInitialDataPackage::class) {
                Log.w("data", String.format("type mismatch in preloader: %s != %s", preloader.dataClass.java.simpleName, EpgInitialDataPackage::class.java.simpleName))
            } else {
                // Removing the entry uses up the preloaded package, so it is taken at most once;
                // if the soft reference was already cleared, nothing is taken.
                val reference = DataPreloadHelper.store.remove(preloader.using.java) as SoftReference<*>?
                val data = reference?.get()
                if (data is EpgInitialDataPackage) {
                    ret = data
                }
            }
        }
        // A preloaded package replaces the current channels and broadcasts, and each channel's
        // list is copied into a fresh ArrayList.
        if (ret != null) {
            epgData.clear()
            channels = ret.channels
            ret.broadcastData.forEach { (channel, broadcasts) -> epgData[channel] = ArrayList(broadcasts) }
        }
        // True only if at least one channel entry exists, even with an empty list, and the
        // superclass also reports data.
        return epgData.isNotEmpty() && super.isDataAvailable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentEpgListBinding>(inflater, R.layout.fragment_epg_list, container, false)
        binding.loadingSoft = updating
        binding.epgTime = epgTime
        return binding.root
    }

    override fun doInitViews(view: View) {
        super.doInitViews(view)

        // This is created here because it needs viewLifecycleOwner, which does not exist before
        // the view does.
        inHouseAdDelegate = InHouseAdDelegate(requireActivity(), viewLifecycleOwner)
        mobileAdDelegate.apply {
            nativeAdRenderer = EpgChannelNativeAdRenderer()
            videoBannerDecoration = EpgChannelVideoBannerDecoration()
        }

        list.addItemDecoration(SpacingDecoration(1, 4.px).also { it.addStartSpacing = true })

        updateToolbarTitle(epgTime)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so user events only arrive while the fragment is
        // started.
        ActingUser.EVENT_BUS.register(this)
        BaseApplication.EVENT_BUS.register(mobileAdDelegate.adConfigDelegate)
    }

    override fun onStop() {
        ActingUser.EVENT_BUS.unregister(this)
        BaseApplication.EVENT_BUS.unregister(mobileAdDelegate.adConfigDelegate)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mobileAdDelegate.onDestroy()
        // After this, the executor accepts no new fetch runs.
        fetchExecutor.shutdown()
    }

    override fun clearUi() {
        listAdapter.clearItems()
    }

    override fun doLoadData(): CompletableFuture<*> {
        return ChannelsLoader
            .getInstance(requireActivity())
            .getEpgUserChannels()
            .thenAccept { chl ->
                if (!Objects.equals(chl, channels)) {
                    channels = chl
                    epgData.clear()
                    // Each channel starts with an empty list, so the next fetch walks exactly
                    // these channels.
                    for (c in chl) epgData[c] = ArrayList()
                    fetchExecutor.execute { fetchBroadcasts() }
                } else {
                    // With unchanged channels nothing is refetched here; instead a request for the
                    // current epgTime, with no sender, is posted.
                    EpgEvents.EVENT_BUS.post(EpgEvents.EpgTimeRequest(null, epgTime))
                }
            }
    }

    override fun displayData() {
        if (epgData.isNotEmpty()) {
            // The callback, list and first ad position must be set before loadAdPlacements runs
            // below.
            mobileAdDelegate.let {
                it.callback = MobileAdDelegate.DefaultCallback()
                it.recyclerView = list
                it.firstMobilePosition = 5
            }

            listAdapter.viewLifecycleOwner = viewLifecycleOwner
            channels?.let { shownChannels ->
                listAdapter.channels = shownChannels
                listAdapter.epgData = epgData
                listAdapter.epgTime = epgTime
                // Items are rebuilt wholesale, one ChannelItem per channel in channel order, and
                // the whole list is then redrawn.
                val channelItems = shownChannels.map { listAdapter.ChannelItem(it) }
                listAdapter.items.clear()
                listAdapter.items.addAll(channelItems)
                listAdapter.notifyDataSetChanged()
            }

            mobileAdDelegate.loadAdPlacements()

            if (iap_ad_show_in_epg) {
                inHouseAdDelegate.callback = listAdapter
            }
        }
    }

    override fun getToolbarTitle(activity: NavigationFragmentActivity): String = activity.getString(R.string.lbl_epg)

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun getListAdapter(): RecyclerView.Adapter<*> = listAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.epg_main_menu, menu)
        if (resources.getBoolean(R.bool.cast_icon_epg)) {
            onCreateCastMenu(requireActivity(), menu, inflater)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(request: EpgEvents.EpgTimeRequest) {
        epgTime = request.epgTime
        // Fetches queue on the single-thread executor, so a burst of requests runs one fetch after
        // another, and each reads epgTime when it starts.
        fetchExecutor.execute { fetchBroadcasts() }
        pendingTimeDistributionSender = request.sender

        // A fan-out scheduled by an earlier event that has not run yet is cancelled, so a quick
        // series of events ends in one scroll.
        cancelWaveAnimation?.invoke()
        cancelWaveAnimation = null

        val sender = pendingTimeDistributionSender
        cancelWaveAnimation = runOnMainThread(100L) { scrollToPendingChannel(sender) }
        updateToolbarTitle(epgTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(drag: EpgEvents.EpgTimeDrag) {
        cancelWaveAnimation?.invoke()
        cancelWaveAnimation = null

        val sender = pendingTimeDistributionSender
        cancelWaveAnimation = runOnMainThread(100L) { scrollToPendingChannel(sender) }
        updateToolbarTitle(drag.currentTime)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            createScreenViewEvent(this)?.let { requireContext().getModules().tracking.sendEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // channels is null until a load or a preloaded package sets it, so a resume without data
        // also starts a load.
        if (userLoginState != actingUser.isLoggedIn || channels == null) {
            userLoginState = actingUser.isLoggedIn
            clearUi()
            dataController.loadData()
        }

        // Ad enablement is computed again from the ad config, and the callback is notified only
        // when it changed.
        mobileAdDelegate.adConfigDelegate.apply {
            with(adConfig.isEnabled(adTypeScope)) {
                if (adsEnabled != this) {
                    adsEnabled = this
                    callback?.onAdConfigChanged(this)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActingUser.UserDataChangedEvent) {
        // Reloads only when the login state actually flipped; other user-data changes are ignored.
        if (userLoginState != actingUser.isLoggedIn) {
            userLoginState = actingUser.isLoggedIn
            clearUi()
            dataController.loadData()
        }
    }

    private fun updateToolbarTitle(time: DateTime) {
        ((activity as? AppCompatActivity)?.supportActionBar)?.title = epgUtils.getEpgTimeText(time)
    }

    private fun scrollToPendingChannel(channel: Channel?) {
        val renderer = listAdapter
        val time = this.epgTime

        // Ermittle aktuellen Channel.
        var channelPos = 0
        // The last matching index wins; with no match or a null channel the position stays 0.
        for (i in 0 until renderer.channels.size) {
            if (renderer.channels[i] == channel) {
                channelPos = i
            }
        }

        // Berechne Delays und Gruppenzuordnung
        val animGroup = renderer.currentAnimationGroup++
        for (i in renderer.channels.indices) {
            // The sending channel gets -1 and every other row 50 ms per row of distance. For
            // example, with the sender at row 2, row 5 waits 150 ms and row 0 waits 100 ms.
            // Without a sender, row i waits i times 50 ms.
            val delay = if (i == channelPos && channel != null) {
                -1
            } else {
                Math.abs((channelPos + 0) - (i + 0)) * 50
            }

            EpgEvents.EVENT_BUS.post(EpgEvents.EpgPagerTimeRequest(renderer.channels[i], time, delay, animGroup, renderer.currentAnimationGroup))
        }
        renderer.epgTime = time
    }

    /**
     * Runs on fetchExecutor. For each channel it works out which ranges around epgTime are
     * missing, then starts one batched load for that channel.
     */
    private fun fetchBroadcasts() {
        for (chl in epgData.keys) {
            val b = epgData[chl]!!

            val intervals = ArrayList<Interval>()
            // If the channel's data interval contains epgTime, only the edges are extended;
            // otherwise the channel gets 5 hours on either side of epgTime.
            val gap: Interval? = EpgUtils.getDataInterval(b, Minutes.ONE)
            if (gap?.contains(epgTime) == true) {
                val index = EpgUtils.getIndexForTime(b, epgTime)
                // These count the broadcasts before and after the index, clamped at 0. For
                // example, with 10 broadcasts and index 8, before is 8 and after is 1, so only the
                // 3 hours after the last end are requested.
                val before = Math.max(index, 0)
                val after = Math.max(b.size - index - 1, 0)

                if (before <= 2) {
                    val bd = b[0]
                    intervals.add(Interval(bd.starttime.minusHours(3), bd.starttime))
                }

                if (after <= 2) {
                    val ad = b[b.size - 1]
                    intervals.add(Interval(ad.endtime, ad.endtime.plusHours(3)))
                }
            } else {
                intervals.add(Interval(epgTime.minusHours(5), epgTime.plusHours(5)))
            }

            // Ruf nur auf, wenn EPG Bereich nicht geladen
            if (intervals.isNotEmpty()) {
                val channelKey = chl.id
                // A load still running for this channel id is cancelled before the new one takes
                // its place.
                Optional.ofNullable(channelDataRequest[channelKey])
                    .ifPresent { request -> request?.cancel(true) }
                // Each interval gets its own loader call, and each result is paired with its
                // interval.
                channelDataRequest[channelKey] = Futures.parallelBatch(intervals) { interval ->
                    BroadcastsLoader.getInstance(requireActivity()).getBroadcasts(chl, interval).thenApply { broadcasts -> Pair(interval, broadcasts) }
                }.thenAccept { result ->
                    // Convert back to list for sorting
                    val resAdded = TreeSet<Broadcast>()
                    var osOverlap = false
                    val epgData = epgData[chl]!!
                    // The current list's interval is taken with zero tolerance, to test whether
                    // the new ranges join it.
                    val clearInterval = EpgUtils.getDataInterval(epgData, Minutes.ZERO)
                    for (pair in result) {
                        val first: Interval? = pair.first
                        // Existing broadcasts are kept when the loaded range overlaps or touches them
                        osOverlap = clearInterval != null && (clearInterval.overlaps(first) || clearInterval.abuts(first))

                        // TreeSet sorts by Broadcast's natural ordering and drops entries that
                        // compare equal, so overlapping ranges add no duplicates.
                        resAdded.addAll(pair.second)
                    }

                    // Without overlap or contact the old broadcasts are dropped, and the channel
                    // keeps only the newly loaded ranges.
                    if (osOverlap) {
                        resAdded.addAll(this@EpgFragment.epgData[chl]!!)
                    }

                    // The list is replaced rather than changed in place, and listeners are told
                    // that this channel's data changed.
                    this@EpgFragment.epgData[chl] = ArrayList(resAdded)
                    EpgEvents.EVENT_BUS.post(EpgEvents.EpgDataChange(chl))
                }
            }
        }
    }

    class EpgChannelNativeAdRenderer : NativeAdRenderer

    class EpgChannelVideoBannerDecoration : BannerAdDecoration {
        override fun decorateAdView(parent: ViewGroup): ViewGroup {
            val content = LayoutInflater.from(parent.context).inflate(R.layout.video_banner_epg_channel, parent, true)
            // Inflating with attachToRoot true adds the layout to parent and returns parent, so
            // this looks up the container inside parent's tree.
            return content.findViewById<ViewGroup>(R.id.container)!!
        }
    }
}
