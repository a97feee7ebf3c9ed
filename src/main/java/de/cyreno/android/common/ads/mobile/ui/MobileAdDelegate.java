/*
 * Inserts ad items into a RecyclerView at a spacing derived from how many rows fit on screen, and
 * removes them again when the ad configuration turns off. The delegate registers itself as the
 * AdConfigLifecycleDelegate callback, so onAdConfigChanged sends a settled config to
 * loadAdPlacements and an unsettled one to removeAdPlacements. Loading measures the interval,
 * waiting for a layout pass if needed, aligns it to grid rows, clears earlier ads, and inserts
 * items made by Callback, recording them in addedMobileAdItems for later removal. The adsLoading
 * and adPlacementsAdded flags stop a second load from starting mid-load and stop a removal from
 * running when nothing was inserted.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration;
import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer;
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil;
import de.cyreno.android.common.helper.deferred.SuccessDeferred;
import de.cyreno.android.common.ui.recycler_view.HeterogeneousArrayRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.ItemAdapter;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;
import de.cyreno.liveevents.R;

import java.util.HashSet;
import java.util.Iterator;

import org.jdeferred.DoneCallback;

public final class MobileAdDelegate implements AdConfigLifecycleDelegate.Callback {

    private static final String LOG_TAG = "MobileAdDelegate";


    public interface Callback {
        /**
         * Builds the item for one ad slot; index is the adapter position the ad is inserted at.
         */
        RecyclerViewItem createMobileAdItem(int index, BannerAdDecoration videoBannerDecoration, NativeAdRenderer nativeAdRenderer, String mediationId);
    }

    public static final class DefaultCallback implements Callback {
        @Override
        public RecyclerViewItem createMobileAdItem(int index, final BannerAdDecoration videoBannerDecoration, NativeAdRenderer nativeAdRenderer, String mediationId) {
            // Ignores the index, so every default ad item is built from the same decoration,
            // renderer and mediation id.
            return new MobileAdItem(videoBannerDecoration, nativeAdRenderer, mediationId);
        }
    }

    /**
     * Makes each ad span the full grid width, and leaves every other position to the lookup that
     * was installed before this one.
     */
    public final class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public final int spanCount;
        public final GridLayoutManager.SpanSizeLookup wrappedLookup;

        public AdSpanSizeLookup(GridLayoutManager layoutManager) {
            this.spanCount = layoutManager.getSpanCount();
            // Both values are captured at construction, so this lookup does not see later span
            // changes on the layout manager.
            this.wrappedLookup = layoutManager.getSpanSizeLookup();
        }

        @Override
        public int getSpanSize(int position) {
            final int viewType = recyclerView.getAdapter().getItemViewType(position);
            // Matches the view type that MobileAdItem.getViewType returns.
            if (viewType == R.id.view_type_default_mobile_ad) {
                return spanCount;
            } else {
                return wrappedLookup.getSpanSize(position);
            }
        }
    }

    public final Context context;
    public final AdConfigLifecycleDelegate adConfigDelegate = new AdConfigLifecycleDelegate();
    /**
     * Ad items inserted by the last load; removeAdPlacements walks this set to take them out of
     * the adapter.
     */
    public final HashSet addedMobileAdItems;

    /**
     * Must be set before loadAdPlacements is called; while it is null, loading does nothing.
     */
    public RecyclerView recyclerView;

    public boolean adsLoading;
    public boolean adPlacementsAdded;

    public Callback callback;
    public BannerAdDecoration videoBannerDecoration;

    /**
     * Adapter position of the first ad; on multi-column grids it is moved back to the start of its
     * row.
     */
    public int firstMobilePosition;
    public NativeAdRenderer nativeAdRenderer;

    public MobileAdDelegate(Context context) {
        this.context = context;
        addedMobileAdItems = new HashSet();
        // Sends config changes from the lifecycle delegate to onAdConfigChanged here.
        this.adConfigDelegate.callback = this;
    }

    /**
     * Returns the number of rows that fill the view plus one, using the first visible item's
     * decorated height as the row height: a 1000 px view with 300 px rows gives ceil(3.33) + 1 =
     * 5. Returns -1 when nothing is laid out yet or the layout manager is not a
     * LinearLayoutManager; GridLayoutManager extends it, so grids are measured by their first
     * visible cell.
     */
    public static int getAdInterval(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            if(firstVisiblePosition == -1) {
                return -1;
            }
            View firstVisibleItem = linearLayoutManager.findViewByPosition(firstVisiblePosition);
            int itemSize = layoutManager.getDecoratedMeasuredHeight(firstVisibleItem);
            int recyclerViewSize = linearLayoutManager.getHeight();
            return (int)Math.ceil((double)recyclerViewSize / itemSize) + 1;
        } else {
            return -1;
        }
    }

    public void loadAdPlacements() {
        if (recyclerView == null) {
            return;
        }

        if (adsLoading || !adConfigDelegate.adsEnabled) {
            return;
        }
        // Set before the interval is known, so a second call made while waiting for layout returns
        // early; the done callback clears it.
        adsLoading = true;
        final SuccessDeferred<Integer> deferred = new SuccessDeferred<>();

        int interval = getAdInterval(recyclerView);
        if(interval == -1) {
            // Wait for a layout pass that lets the interval be measured.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The layout manager may have been swapped while waiting; a non-linear one
                    // resolves with -1, and the done callback turns that into no placements.
                    if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int interval = getAdInterval(recyclerView);
                        if(interval != -1) {
                            deferred.resolve(interval);
                            // The listener is removed only after a usable measurement, so it keeps
                            // firing on each layout pass until items are laid out.
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    } else {
                        deferred.resolve(-1);
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        } else {
            deferred.resolve(interval);
        }

        deferred.done(new DoneCallback<Integer>() {
            @Override
            public void onDone(Integer result) {
                adsLoading = false;

                int interval = result;

                int firstPlacement = firstMobilePosition;

                int adPlacement;

                if (recyclerView.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager)recyclerView.getLayoutManager()).getSpanCount() > 1) {
                    int spanCount = ((GridLayoutManager)recyclerView.getLayoutManager()).getSpanCount();

                    // Move the first placement back to the start of its row.
                    int difference = firstPlacement % spanCount;
                    // With 3 columns, a first position of 4 becomes 3.
                    firstPlacement -= difference;

                    // Align the interval to whole rows.
                    difference = interval % spanCount;
                    // Brings the interval to one more than a multiple of spanCount, so the
                    // ordinary items in one step fill whole rows: with 3 columns, 5 leaves
                    // remainder 1 and becomes 4, and 6 gives -1, then 2, and also becomes 4.
                    difference -= 1;
                    if (difference > 0) {
                        interval -= difference;
                    } else if (difference < 0) {
                        difference += spanCount;
                        interval -= difference;
                    }

                    // Adds two more rows to the step: with 3 columns, 4 becomes 10, which still
                    // leaves a remainder of 1.
                    interval += spanCount * 2;

                    adPlacement = firstPlacement;
                } else {
                    adPlacement = firstPlacement;
                    // A non-grid step is the measured count plus one; a -1 from a non-linear
                    // layout becomes 0 here and is stopped below.
                    interval += 1;
                }

                Log.d(LOG_TAG, "createPlacements: called");
                // Clear current placements
                removeAdPlacements();

                if (recyclerView.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager)recyclerView.getLayoutManager()).getSpanCount() > 1) {
                    GridLayoutManager recyclerViewLayoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
                    // Wraps the current lookup only once; a later load finds the AdSpanSizeLookup
                    // already in place and keeps it. This runs even when the interval check below
                    // then stops the load.
                    if(!(recyclerViewLayoutManager.getSpanSizeLookup() instanceof AdSpanSizeLookup)) {
                        recyclerViewLayoutManager.setSpanSizeLookup(new AdSpanSizeLookup(recyclerViewLayoutManager));
                    }
                }

                // Without a measurable interval no placements can be spread.
                if (interval <= 0) {
                    return;
                }

                // The item count is read again on each pass, so ads the loop has added count
                // toward the bound; callback must be non-null by the time the deferred resolves.
                int i = adPlacement;
                while (i < recyclerView.getAdapter().getItemCount()) {
                    // The mediation id passes through DebugOverrideUtil, keyed by the banner
                    // mediation string resource.
                    RecyclerViewItem mobileAdItem = callback.createMobileAdItem(adPlacement, videoBannerDecoration, nativeAdRenderer, DebugOverrideUtil.getInstance(context).getAdPlacementId(context.getString(R.string.ad_mediation_mobile_banner)));

                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // A positional adapter receives the ad at adPlacement; a sorted adapter gets
                    // it only when the item is a SortedItem, and the call passes no position.
                    if (adapter instanceof HeterogeneousArrayRecyclerViewAdapter) {
                        ((HeterogeneousArrayRecyclerViewAdapter)adapter).addItem(adPlacement, mobileAdItem);
                    }
                    if (adapter instanceof SortedRecyclerViewAdapter && mobileAdItem instanceof SortedItem) {
                        ((SortedRecyclerViewAdapter)adapter).addItem((SortedItem) mobileAdItem);
                    }

                    // Recorded whichever adapter took it, so removeAdPlacements can find it.
                    addedMobileAdItems.add(mobileAdItem);
                    adPlacement += interval;
                    i += interval;
                }
                adPlacementsAdded = true;
            }
        });
    }

    /**
     * Does nothing until a load has finished inserting ads; after that, each recorded item is
     * removed through the adapter's ItemAdapter interface.
     */
    public void removeAdPlacements() {
        if (!adPlacementsAdded) {
            return;
        }

        Iterator<RecyclerViewItem> it = addedMobileAdItems.iterator();
        while (it.hasNext()) {
            RecyclerViewItem mobileAdItem = it.next();

            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if(adapter instanceof ItemAdapter) {
                ((ItemAdapter) adapter).removeItem(mobileAdItem);
            } else {
                // Any other adapter ends removal with this exception, and adPlacementsAdded stays
                // true.
                throw new RuntimeException("The RecyclerView adapter is incompatible with this delegate");
            }
        }
        adPlacementsAdded = false;
    }

    @Override
    public void onAdConfigChanged(boolean adConfigSettled) {
        if (adConfigSettled) {
            loadAdPlacements();
        } else {
            removeAdPlacements();
        }
    }

    /**
     * Compares the ad settings again (they may have changed while in the background); the callback
     * only fires on a real change.
     */
    public void checkAdConfigChanged() {
        final boolean enabled = adConfigDelegate.adConfig.isEnabled(adConfigDelegate.adTypeScope);
        if (adConfigDelegate.adsEnabled != enabled) {
            adConfigDelegate.adsEnabled = enabled;
            // Goes through adConfigDelegate.callback, which the constructor points at this
            // delegate, so a change reaches onAdConfigChanged above.
            if (adConfigDelegate.callback != null) adConfigDelegate.callback.onAdConfigChanged(enabled);
        }
    }

    /**
     * Resets the loading and placement state.
     */
    public void onDestroy() {
        Log.d(LOG_TAG, "destroy() called");

        // With this flag cleared, removeAdPlacements returns early, and clearing adsLoading lets a
        // later load start.
        adPlacementsAdded = false;
        adsLoading = false;
    }

}
