/*
 * Binds a layout holding a title, a channel icon list and a choose button, and every value it
 * pushes is fixed in code: both texts are set to null, the icon list gets a null list, and the
 * icon list's visibility comes from a flag computed in executeBindings. The constructor maps four
 * views from the root, registers itself on the root and calls invalidateAll, so the first
 * executeBindings pass sees the full-rebind bit. Dirty state lives in mDirtyFlags, which is read
 * and cleared under the object lock and then evaluated outside it.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

@SuppressWarnings("unchecked")
public final class IapPlanAdViewBindingImpl extends IapPlanAdViewBinding  {

    public IapPlanAdViewBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a four-slot array indexed by each view's binding
        // slot; the casts below take slot 0 as the root layout, 1 as the title, 2 as the channel
        // list and 3 as the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private IapPlanAdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ChannelIconList) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers from the views, and the root's
        // dataBinding tag then points at this object so the binding can be found from the view.
        this.btnChoose.setTag(null);
        this.channelsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which lies inside every mask executeBindings tests (0x7, 0x6 and 0x5), so
     * a full pass updates all views; requestRebind schedules that pass rather than running it at
     * once.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same monitor that executeBindings uses to swap the flags to zero means
        // a caller never sees a half-written 64-bit value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variable is routed through the generic path, so every id falls to the default
        // and false tells the caller it was not accepted.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change made while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean channelsViewValuesNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxChannelsViewVisibility = false;
        boolean notChannelsViewVisibility = false;
        boolean channelsViewVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
                channelsViewValuesNull = ("channels").equals((java.lang.Object)null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(channelsViewValuesNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // Bits from 0x8 upward are set only on the local copy to record which branch of a
        // condition was taken, and they are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x7L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxChannelsViewVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                notChannelsViewVisibility = !androidXDatabindingViewDataBindingSafeUnboxChannelsViewVisibility;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The unboxed flag starts false, so the ternary yields false and
                // channelsViewVisible is false on each pass.
                channelsViewVisible = androidXDatabindingViewDataBindingSafeUnboxChannelsViewVisibility ? notChannelsViewVisibility : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.setText(this.btnChoose, (java.lang.String) null);
            CustomBindingAdapter.setText(this.title, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBindingAdapter.setVisibility(this.channelsView, channelsViewVisible);
        }
        // 0x5 includes the full-rebind bit 0x4, so the icon list is handed a null list on the
        // first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.channelsView.setChannels(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
