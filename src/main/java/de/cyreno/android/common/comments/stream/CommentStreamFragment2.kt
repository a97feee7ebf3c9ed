/*
 * Shows a paged comment list in a vertical RecyclerView, with ad items mixed in, a "new comments"
 * pill for jumping back to the top, and an empty label. Subclasses supply the paging flow, the
 * item adapter and the ad interval. The item adapter is wrapped by withAds, and that wrapper is
 * what the list shows and what the observers watch. An insert observer and a scroll listener share
 * newItemCount and together drive scrollTopHelperVisible. Two view-lifecycle coroutines feed
 * PagingData into the inner adapter and toggle the empty label from its load states.
 */
package de.cyreno.android.common.comments.stream

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.common.ads.mobile.decoration.FullWidthItemBannerAdDecoration
import de.cyreno.android.common.ads.mobile.ui.withAds
import de.cyreno.android.common.databinding.FragmentCommentStreamBinding
import de.cyreno.android.common.ui.list.IntervalConfig
import de.cyreno.liveevents.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class CommentStreamFragment2<Data : Any, ItemVH : RecyclerView.ViewHolder> : Fragment() {

    lateinit var layout: FragmentCommentStreamBinding
    /**
     * Bound to the pill's visibility; the observer and scroll listener set it to whether
     * newItemCount is above zero.
     */
    val scrollTopHelperVisible = MutableLiveData(false)

    abstract val pagingDataFlow: Flow<PagingData<Data>>
    abstract fun createPagingAdapter(): PagingDataAdapter<Data, ItemVH>
    abstract val adIntervalConfig: IntervalConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_stream, container, false)
        // Without a lifecycle owner the binding would not observe scrollTopHelperVisible, so the
        // pill would never update.
        layout.lifecycleOwner = viewLifecycleOwner

        // Adapter
        val adapter = createPagingAdapter()
        // Positions in the wrapper include ad slots set by adIntervalConfig; the factory gives a
        // decoration only for the "feedad" sdk tag and null for every other.
        val adapterWithAds = adapter.withAds(requireContext(),
                                             getString(R.string.ad_mediation_mobile_banner),
                                             this,
                                             adIntervalConfig) { adTag ->
            when (adTag.sdk) {
                "feedad" -> FullWidthItemBannerAdDecoration()
                else     -> null
            }
        }

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layout.list.setLayoutManager(layoutManager)
        layout.list.setAdapter(adapterWithAds)
        layout.list.getLayoutManager()

        // Scroll-To-Top Pill button
        layout.scrollTopPill.btnTop.setText(getString(R.string.new_user_comments))
        layout.setScrollTopPillVisibility(scrollTopHelperVisible)

        // tmpRect is reused on every insert instead of being allocated each time, and newItemCount
        // is the unseen-insert counter shared by both listeners below.
        val tmpRect = Rect()
        var newItemCount = 0
        adapterWithAds.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at the head count as new comments; an insert equal to the whole
                // list, such as the first load, is skipped.
                if (positionStart == 0) {
                    val totalItems = adapterWithAds.itemCount
                    if (itemCount != totalItems) {
                        layoutManager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }?.let {
                            when (it) {
                                // Old items are shown
                                in 1..Int.MAX_VALUE -> {
                                    // Ad slots are left out of the count: inserting 5 positions
                                    // where position 2 is an ad slot adds 4.
                                    newItemCount += (0 until itemCount).count { position ->
                                        !(adapterWithAds.isEnabled && adapterWithAds.interval.isIntervalItem(position))
                                    }
                                    scrollTopHelperVisible.value = newItemCount > 0
                                }
                                // User may not yet read the items
                                // Estimate the height of the new items from the average height of the laid-out children
                                else                -> {
                                    // getChildAt returns null past the laid-out children, so only
                                    // attached views are averaged; with none the average is NaN
                                    // and the comparison below is false, so nothing scrolls.
                                    val averageHeight = (0 until layoutManager.itemCount)
                                        .mapNotNull { index -> layoutManager.getChildAt(index) }
                                        .map(layoutManager::getDecoratedMeasuredHeight)
                                        .average()
                                    val newItemsHeightEstimate = itemCount * averageHeight * 1.1 // Multiply to add tolerance

                                    // Scroll to the top when the new items fit on the screen
                                    layout.list.getGlobalVisibleRect(tmpRect)
                                    // Example: 4 new items at an average of 200 px give an
                                    // estimate of 880, which is under a 1000 px visible list, so
                                    // the list scrolls up.
                                    if (newItemsHeightEstimate < tmpRect.height()) {
                                        layout.list.smoothScrollToPosition(0)
                                        scrollTopHelperVisible.value = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // newItemCount is not cleared here; the scroll listener brings it to zero once position 0
        // is on screen.
        layout.scrollTopPill.btnTop.setOnClickListener {
            scrollTopHelperVisible.value = false
            layout.list.smoothScrollToPosition(0)
        }
        layout.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                layoutManager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }?.let { firstVisibleItemPosition ->
                    // filter out ad items
                    val visibleIndex = when {
                        // When the first visible row is an ad slot, the row after it is counted
                        // instead.
                        adapterWithAds.isEnabled && adapterWithAds.interval.isIntervalItem(firstVisibleItemPosition) -> firstVisibleItemPosition + 1
                        else                                                                 -> firstVisibleItemPosition
                    }
                    // determine how many new items are not yet seen
                    val visibleNewItemCount = maxOf(0, newItemCount - (newItemCount - visibleIndex))
                    // minimize item count depending on visibility of elements
                    newItemCount = minOf(newItemCount, visibleNewItemCount)
                    scrollTopHelperVisible.value = newItemCount > 0
                }
            }
        })

        // Data
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and starts again on STARTED. collectLatest
            // cancels a pending submitData when newer PagingData arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs only if the flow completes without emitting any PagingData.
                pagingDataFlow.onEmpty {
                    layout.lblEmpty.visibility = View.VISIBLE
                }.collectLatest { pagedList ->
                    adapter.submitData(pagedList)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The onStart seed lets combine emit on the first load state without waiting for a
            // page update. adapter.itemCount is the inner adapter, so ad slots never keep the
            // label hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The empty label shows only after a finished refresh with no further pages and
                // zero items; any other state hides it, overriding the onEmpty branch once loading
                // starts. It is checked again on each page update too: a prepend into an empty list
                // can leave the load states as they were.
                adapter.loadStateFlow.combine(adapter.onPagesUpdatedFlow.onStart { emit(Unit) }) { loadStates, _ -> loadStates }.collectLatest { loadStates ->
                    if (loadStates.source.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached &&
                        adapter.itemCount == 0) {
                        layout.lblEmpty.visibility = View.VISIBLE
                    } else layout.lblEmpty.visibility = View.GONE
                }
            }
        }

        return layout.root
    }
}
