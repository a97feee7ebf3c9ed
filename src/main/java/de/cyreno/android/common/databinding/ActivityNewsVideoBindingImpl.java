/*
 * Binds a news item to the title, description and teaser image of the news video screen.
 * setNewsItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then pushes the item's teaser, title and image URL through
 * CustomBindingAdapter. The constructor resolves twelve view slots with mapBindings and ends with
 * invalidateAll, so the first pass always runs the adapters.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

public final class ActivityNewsVideoBindingImpl extends ActivityNewsVideoBinding {

    /**
     * Slots 4 to 11 are resolved by view id; slots 0 to 3 hold the tagged root, title, teaser
     * image and description.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linContentWrapper, 4);
        sViewsWithIds.put(R.id.linAnchorWrapper, 5);
        sViewsWithIds.put(R.id.linAnchor, 6);
        sViewsWithIds.put(R.id.vidNewsVideo, 7);
        sViewsWithIds.put(R.id.butPlay, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.tvVideoError, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    public ActivityNewsVideoBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Twelve slots: the highest index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityNewsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to base fields: 8 play button, 3 description, 6 anchor, 9 loading, 1
        // title, 11 toolbar, 10 error text, 7 video, 2 teaser image.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (de.cyreno.android.common.soccer.news.MonitoredVideoView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.description.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.vidTeaserImage.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so a full invalidation
                // refreshes all three bound views.
                mDirtyFlags = 0x2L;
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
        // Every id is rejected; the item can only be set through setNewsItem.
        return false;
    }

    @Override
    public final void setNewsItem(de.cyreno.android.api.models.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass reapplies all three values from
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this copy are kept for the next pass.
            mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.NewsItem newsItem = mNewsItem;
        java.lang.String newsItemTeaser = null;
        java.lang.String newsItemImageUrl = null;
        java.lang.String newsItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves the teaser, image URL and title null, and those nulls
                    // still reach the adapters below.
                    if (newsItem != null) {
                        // read newsItem.teaser
                        newsItemTeaser = newsItem.getTeaser();
                        // read newsItem.imageUrl
                        newsItemImageUrl = newsItem.getImageUrl();
                        // read newsItem.title
                        newsItemTitle = newsItem.getTitle();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.description, newsItemTeaser);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.title, newsItemTitle);
            // This loadImage overload takes the URL first and the view second.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(newsItemImageUrl, this.vidTeaserImage);
        }

    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
