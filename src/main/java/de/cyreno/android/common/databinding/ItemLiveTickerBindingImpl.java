/*
 * Shows one TickerItem: its icon drawable, its minute of play, the comment's text, and the "title"
 * entry of the comment's extra map as a location line. setTickerItem marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings handles both the same way. It walks item,
 * comment and extra map with a null check at each step, then writes all four views. Missing data
 * at any level becomes null: the icon turns GONE, null text goes to the adapter, and the null
 * title is passed to goneIfNUll.
 */
package de.cyreno.android.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.Comment;
import de.cyreno.android.common.soccer.ticker.TickerItem;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;

import java.util.Map;

public final class ItemLiveTickerBindingImpl extends ItemLiveTickerBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is looked up by id, so mapBindings stores it in slot 5 of the bindings
        // array.
        sViewsWithIds.put(de.cyreno.liveevents.R.id.endBarrier, 5);
    }
    public ItemLiveTickerBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root layout, 1 the icon, 2 the minute, 3 the location, 4 the text
        // and 5 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemLiveTickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, so the location comes from
        // slot 3 and the minute of play from slot 2.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        Barrier endBarrier = (Barrier) bindings[5];
        this.tickerItemIcon.setTag(null);
        this.tickerItemLocation.setTag(null);
        this.tickerItemMinOfPlay.setTag(null);
        this.tickerItemText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. Because this overwrites the all-ones start value
                // during construction, the first bind runs from 0x2 alone.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setTickerItem(@Nullable TickerItem TickerItem) {
        this.mTickerItem = TickerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tickerItem.minOfPlay
        java.lang.String tickerItemMinOfPlay = null;
        // tickerItem.icon
        Drawable tickerItemIcon = null;
        // tickerItem
        TickerItem tickerItem = mTickerItem;
        // tickerItem.comment.extra
        Map<java.lang.String, java.lang.String> tickerItemCommentExtra = null;
        // tickerItem.comment
        Comment tickerItemComment = null;
        // tickerItem.comment.extra.get("title")
        java.lang.String tickerItemCommentExtraGetTitle = null;
        // tickerItem.comment.text
        java.lang.String tickerItemCommentText = null;
        // tickerItem.icon == null
        boolean tickerItemIconJavaLangObjectNull = false;
        // tickerItem.icon == null ? GONE : VISIBLE
        int tickerItemIconJavaLangObjectNullGONEVISIBLE = 0;

        // Both bits trigger one complete read. For example, setTickerItem(null) gives flags 0x1,
        // every local stays null, and the icon visibility becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tickerItem != null) {
                tickerItemIcon = tickerItem.getIcon();
                tickerItemMinOfPlay = tickerItem.getMinOfPlay();
                tickerItemComment = tickerItem.getComment();
            }

            // Checked outside the item null test, so a null item also counts as having no icon.
            tickerItemIconJavaLangObjectNull = (tickerItemIcon) == (null);
            if(tickerItemIconJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // The comment can be null even when the item is non-null, and then the text and extra
            // stay null.
            if (tickerItemComment != null) {
                // read tickerItem.comment.text
                tickerItemCommentText = tickerItemComment.getText();
                // read tickerItem.comment.extra
                tickerItemCommentExtra = tickerItemComment.getExtra();
            }

            tickerItemIconJavaLangObjectNullGONEVISIBLE = ((tickerItemIconJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Only the "title" key of the extra map is read. An absent key and a missing map both
            // give null.
            if (tickerItemCommentExtra != null) {
                    // read tickerItem.comment.extra.get("title")
                    tickerItemCommentExtraGetTitle = tickerItemCommentExtra.get("title");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are refreshed together, so any item change rewrites every field,
            // including setting a null drawable.
            this.tickerItemIcon.setImageDrawable(tickerItemIcon);
            this.tickerItemIcon.setVisibility(tickerItemIconJavaLangObjectNullGONEVISIBLE);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.tickerItemLocation, tickerItemCommentExtraGetTitle);
            CustomBindingAdapter.goneIfNUll(this.tickerItemLocation, tickerItemCommentExtraGetTitle);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.tickerItemMinOfPlay, tickerItemMinOfPlay);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.tickerItemText, tickerItemCommentText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tickerItem
        flag 1 (0x2L): null
        flag 2 (0x4L): tickerItem.icon != null
        flag 3 (0x8L): tickerItem.icon == null
    flag mapping end*/
}
