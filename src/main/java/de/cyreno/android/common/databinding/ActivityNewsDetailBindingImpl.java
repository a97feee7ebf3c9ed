/*
 * Binds a news item and a click listener to the news detail screen: the title and teaser text, and
 * a button whose visibility follows whether the item has a landing page URL. Each typed setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the instance lock, then updates only the views whose mask overlaps
 * the flags it took. The constructor finds all seven view slots with mapBindings and ends by
 * marking the binding dirty, so the first pass fills every view.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

public final class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array. These are slots 4 to 6, after the tagged slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.wvNewsContent, 6);
    }
    @NonNull
    public final android.widget.Button mboundView3;

    public ActivityNewsDetailBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Seven slots: index 0 is the scroll root, 1 to 3 are the tagged title, teaser and button,
        // and 4 to 6 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The button has no field in the base class, so it is kept here for executeBindings to
        // update.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.teaser.setTag(null);
        this.title.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both update masks in executeBindings (0x5 and 0x6)
                // include it, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is accepted through the generic id-based setter; callers must use
        // setNewsItem and setOnContinueReadingClicked.
        return false;
    }

    @Override
    public final void setNewsItem(de.cyreno.android.api.models.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and the button visibility but not the listener, since
            // 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setOnContinueReadingClicked(android.view.View.OnClickListener OnContinueReadingClicked) {
        this.mOnContinueReadingClicked = OnContinueReadingClicked;
        synchronized(this) {
            // Bit 0x2 only overlaps the 0x6 mask, so changing the listener never reapplies the
            // texts or the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers no observable fields (count 0), so no change notification needs
        // handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setter running during this pass
            // sets its bit again and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.NewsItem newsItem = mNewsItem;
        android.view.View.OnClickListener onContinueReadingClicked = mOnContinueReadingClicked;
        java.lang.String newsItemTeaser = null;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemLandingpageUrl = null;
        int newsItemLandingpageUrlIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, all three strings stay null.
                    if (newsItem != null) {
                        // read newsItem.teaser
                        newsItemTeaser = newsItem.getTeaser();
                        // read newsItem.title
                        newsItemTitle = newsItem.getTitle();
                        // read newsItem.landingpageUrl
                        newsItemLandingpageUrl = newsItem.getLandingpageUrl();
                    }

                        // read TextUtils.isEmpty(newsItem.landingpageUrl)
                        boolean newsItemLandingpageUrlIsEmpty = android.text.TextUtils.isEmpty(newsItemLandingpageUrl);
                        if((dirtyFlags & 0x5L) != 0) {
                            if(newsItemLandingpageUrlIsEmpty) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }

                        // read TextUtils.isEmpty(newsItem.landingpageUrl) ? View.GONE : View.VISIBLE
                        newsItemLandingpageUrlIsEmptyViewGONEViewVISIBLE = ((newsItemLandingpageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null listener is passed through as is and replaces the previous one.
                this.mboundView3.setOnClickListener(onContinueReadingClicked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a null item or an empty URL makes TextUtils.isEmpty true, so the button
                // is View.GONE; a non-empty URL makes it View.VISIBLE.
                this.mboundView3.setVisibility(newsItemLandingpageUrlIsEmptyViewGONEViewVISIBLE);
            // Both texts go through CustomBindingAdapter.setText, so its handling of null decides
            // what a missing title or teaser shows.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.teaser, newsItemTeaser);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.title, newsItemTitle);
        }

    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): onContinueReadingClicked
        flag 2 (0x4L): null
        flag 3 (0x8L): landingpageUrl not empty
        flag 4 (0x10L): landingpageUrl empty
    flag mapping end*/
}
