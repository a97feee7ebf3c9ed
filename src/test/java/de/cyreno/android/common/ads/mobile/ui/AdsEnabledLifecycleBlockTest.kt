/*
 * Robolectric tests of AdsEnabledLifecycleBlock driving an AdIntervalAdapter that wraps a paging
 * adapter of plain integers. The block is launched in a lifecycle that stays resumed; it turns the
 * ad slots on when ads are enabled and off when they are switched off. Each test starts the app
 * server, builds a list of 40 or more items, and idles the main looper until the adapter's enabled
 * state or item count settles. The assertions check the slot positions and the combined item
 * count.
 */
package de.cyreno.android.common.ads.mobile.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import de.cyreno.android.common.ui.list.IntervalConfig
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.R
import de.cyreno.stubs.server.StubServer
import de.tv.android.ads.banner.BannerAdPresenterLoaderFactory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsEnabledLifecycleBlockTest {
    /**
     * A fresh server is started for each test and stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }


    @Test
    fun adSlotsComeWithThePlacementsTagsAndGoWhenAdsAreSwitchedOff() {
        val owner = Owner()
        val adapter = listWithAds(owner, RuntimeEnvironment.getApplication().getString(R.string.ad_mediation_mobile_banner))
        val adsEnabled = MutableStateFlow(true)
        owner.lifecycleScope.launch(block = AdsEnabledLifecycleBlock(owner, adsEnabled, RuntimeEnvironment.getApplication(),
            RuntimeEnvironment.getApplication().getString(R.string.ad_mediation_mobile_banner), adapter))

        // Enabling finishes on the main looper after the server answers, so the test polls for it.
        idleUntil { adapter.isEnabled }
        // 40 items with the default interval of 15 after 15 items get a slot at 15 and at 31
        assertEquals(42, adapter.itemCount)
        // Indices are positions in the combined list. Items 0 to 14 fill positions 0 to 14, a slot
        // sits at 15, items 15 to 29 fill 16 to 30, and the next slot sits at 31.
        assertEquals(listOf(15, 31), adapter.interval.indices)
        // Position 15 reports the ad view type instead of an item type.
        assertEquals(R.id.view_type_default_mobile_ad, adapter.getItemViewType(15))

        adsEnabled.value = false
        idleUntil { !adapter.isEnabled }
        // With ads off, the count drops back to the 40 items alone.
        assertEquals(40, adapter.itemCount)
    }

    @Test
    fun aListEndingOnAFullIntervalGetsASlotBehindIt() {
        val owner = Owner()
        val placement = RuntimeEnvironment.getApplication().getString(R.string.ad_mediation_mobile_banner)
        val adapter = listWithAds(owner, placement, 46)
        owner.lifecycleScope.launch(block = AdsEnabledLifecycleBlock(owner, MutableStateFlow(true), RuntimeEnvironment.getApplication(),
            placement, adapter))

        idleUntil { adapter.isEnabled }
        // items 15 to 44 make two full intervals, so a third slot follows the last of them
        assertEquals(49, adapter.itemCount)
        // 46 items plus 3 slots make 49; item 45 follows the third slot at position 48.
        assertEquals(listOf(15, 31, 47), adapter.interval.indices)
    }

    @Test
    fun itemsTakenOutBeforeTheLastTenLeaveTheSlotsOfTheShorterList() {
        val owner = Owner()
        val placement = RuntimeEnvironment.getApplication().getString(R.string.ad_mediation_mobile_banner)
        val adapter = listWithAds(owner, placement)
        owner.lifecycleScope.launch(block = AdsEnabledLifecycleBlock(owner, MutableStateFlow(true), RuntimeEnvironment.getApplication(),
            placement, adapter))
        idleUntil { adapter.isEnabled }

        (adapter.delegate as Items).submitData(owner.lifecycle, PagingData.from((0 until 20).toList() + (30 until 40).toList()))
        // Waits on the inner adapter's count, because the outer count also includes slots.
        idleUntil { adapter.delegate.itemCount == 30 }

        // 30 items with the default interval of 15 after 15 items get one slot, at 15
        assertEquals(31, adapter.itemCount)
        assertEquals(listOf(15), adapter.interval.indices)
    }

    @Test
    fun aPlacementWithoutTagsLeavesTheListWithoutGaps() {
        val owner = Owner()
        val adapter = listWithAds(owner, "no_such_placement")
        owner.lifecycleScope.launch(block = AdsEnabledLifecycleBlock(owner, MutableStateFlow(true), RuntimeEnvironment.getApplication(),
            "no_such_placement", adapter))

        // the server answers at once; within two seconds no slot shows up
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(adapter.isEnabled)
            Thread.sleep(20)
        }
        assertEquals(40, adapter.itemCount)
    }

    private fun listWithAds(owner: Owner, placement: String, count: Int = 40): AdIntervalAdapter<RecyclerView.ViewHolder> {
        val items = Items()
        // The items are submitted and the looper idled before the adapter wraps them, so the inner
        // list is already filled.
        items.submitData(owner.lifecycle, PagingData.from((0 until count).toList()))
        shadowOf(Looper.getMainLooper()).idle()
        // IntervalConfig's defaults give the interval of 15 that the tests' index arithmetic
        // relies on.
        return AdIntervalAdapter(owner, items, IntervalConfig(), BannerAdPresenterLoaderFactory())
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A screen that is resumed for the whole test. */
    private class Owner : LifecycleOwner {
        /**
         * The state is set straight to RESUMED, so lifecycle-bound work runs without stepping
         * through the earlier states.
         */
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private class Items : PagingDataAdapter<Int, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Int>() {
        /**
         * Items are identified by their value, so a resubmitted list keeps equal integers as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }) {
        // Holders are bare Views, because the tests only read counts and view types, never bound
        // content.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
