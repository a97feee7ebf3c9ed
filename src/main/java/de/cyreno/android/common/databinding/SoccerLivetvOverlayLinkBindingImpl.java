/*
 * Binds the live TV overlay link layout. The constructor looks up the views, registers the binding
 * on the root and marks everything dirty, and the resulting rebind request runs executeBindings on
 * the views. The binding has no variables, so the only flag any method here sets is the
 * full-invalidate bit. Each pass therefore writes the same fixed values: a channel label built
 * from a string resource, a null channel and broadcast on the badge and icon, and a click callback
 * on the root layout. mDirtyFlags is shared between these methods and is read and cleared under
 * the object's lock.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerLivetvOverlayLinkBindingImpl extends SoccerLivetvOverlayLinkBinding implements OnClickListener.Listener {

    /**
     * Maps the cta view id to slot 4 of the bindings array, so mapBindings can place that view by
     * its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback7;

    /**
     * Starts with every bit set; the constructor then narrows it to the full-invalidate bit 8
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cta, 4);
    }

    public SoccerLivetvOverlayLinkBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Collects five views from the layout into an array. Slots 0 to 3 go to the super
        // constructor and the fields, and slot 4 is filled by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SoccerLivetvOverlayLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the channel name, slot 3 the badge and slot 1 the play icon; this order must
        // match the layout lookup or the casts fail.
        super(bindingComponent, root, (TextView) bindings[2], (LiveStreamBadge) bindings[3], (LiveStreamPlayIcon) bindings[1]);
        TextView cta = (TextView) bindings[4];
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        channelName.setTag(null);
        liveStreamBadge.setTag(null);
        playIcon.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Click callback created with this binding as its listener and source id 1;
        // executeBindings attaches it to the root layout.
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means everything is dirty. It is the only bit set in this class, so the 9 and
            // 0xc masks in executeBindings both match it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a flag set while the views are
            // being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String channelText = null;
        long broadcastDirty = 9L & dirtyFlags;
        long channelDirty = 0xcL & dirtyFlags;

        if (channelDirty != 0) {
            channelText = channelName.getResources().getString(R.string.livetv_on_channel, new Object[]{null});
        }
        if (channelDirty != 0) {
            CustomBindingAdapter.setText(this.channelName, channelText);
            this.liveStreamBadge.setChannel(null);
            this.playIcon.setChannel(null);
        }
        if ((dirtyFlags & 8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if (broadcastDirty != 0) {
            this.playIcon.setBroadcast(null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
    }
}
