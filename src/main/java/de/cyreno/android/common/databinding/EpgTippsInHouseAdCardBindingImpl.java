/*
 * Binds an in-house ad to a card that opens the ad when tapped. The card's click listener is
 * attached only on a full rebind. The ad itself is read when the click happens, so setAd only
 * stores the value and marks it dirty.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.liveevents.R;

public final class EpgTippsInHouseAdCardBindingImpl extends EpgTippsInHouseAdCardBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.space, 2);
    }

    /**
     * Bit 1 marks a new ad and bit 2 a full rebind; the initial -1 is narrowed to 2 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final OnClickListener clickCallback;

    public EpgTippsInHouseAdCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EpgTippsInHouseAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ConstraintLayout) bindings[1], (View) bindings[2]);
        this.card.setTag((Object) null);
        setRootTag(root);
        // Id 1 routes card clicks back into _internalCallbackOnClick on this binding.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setAd(InHouseAd ad) {
        this.mAd = ad;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A new ad alone (dirty 1) skips this block, because the listener reads mAd at click time.
        if ((dirtyFlags & 2) != 0) {
            this.card.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasAd = false;
        // The ad is copied to a local before the null check so one value is used for both the
        // check and the call.
        InHouseAd inHouseAd = this.mAd;
        if (inHouseAd != null) {
            hasAd = true;
        }
        // Nothing happens when no ad is set or the click has no view.
        if (hasAd && view != null) {
            view.getContext();
            inHouseAd.onClick(view.getContext());
        }
    }
}
