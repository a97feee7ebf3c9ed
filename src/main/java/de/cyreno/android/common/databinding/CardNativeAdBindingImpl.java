/*
 * Binds a native-ad card layout that has no data variables. The constructor finds the card's views
 * in nine slots, clears their binding tags and schedules a first pass. executeBindings then resets
 * each view whose dirty bit is set by handing null to CustomBindingAdapter. Dirty state lives in
 * one long guarded by this object's lock. invalidateAll sets bit 0x80, which every mask in
 * executeBindings contains, so a full pass resets all seven bound views.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class CardNativeAdBindingImpl extends CardNativeAdBinding  {

    /**
     * Maps the title_row id to slot 8 of the array that mapBindings fills, for a view found by its
     * id instead of by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_row, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView7;

    public CardNativeAdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CardNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed up as the action button and slot 1 as the main image; the remaining
        // slots are cast into the fields below.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings read to find each view.
        this.btnAction.setTag(null);
        this.mainImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Tagging the root with this binding lets the root view lead back to it. invalidateAll
        // comes last because the pass it schedules touches every field assigned above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a bit set during the pass triggers
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no data is bound here, so the dirty views are reset with null
        if ((dirtyFlags & 0x90L) != 0) {
            CustomBindingAdapter.setText(this.btnAction, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            CustomBindingAdapter.loadImage(this.mainImage, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            CustomBindingAdapter.setText(this.mboundView3, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            CustomBindingAdapter.setText(this.mboundView4, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CustomBindingAdapter.setText(this.mboundView6, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView7, null);
        }
    }
}
