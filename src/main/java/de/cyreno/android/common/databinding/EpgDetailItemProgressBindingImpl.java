/*
 * Binds a Broadcast to a small row. A text view shows the interval between the broadcast's start
 * and end time, and a BroadcastProgressView receives the whole broadcast. setBroadcast stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits under the object's lock and pushes the values into both views. invalidateAll, called from
 * the constructor, forces the first full pass.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class EpgDetailItemProgressBindingImpl extends EpgDetailItemProgressBinding {

    /**
     * Set of pending work bits: 0x1 means the broadcast changed and 0x2 means a full refresh. The
     * -1 start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final BroadcastProgressView mboundView2;

    public EpgDetailItemProgressBindingImpl(@NonNull View root, DataBindingComponent component) {
        super(root, component);

        // Three slots are mapped: the LinearLayout at index 0, the text view at 1 and the progress
        // view at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, null, null);

        ((LinearLayout) bindings[0]).setTag(null);

        mboundView1 = ((TextView) bindings[1]);
        mboundView1.setTag(null);

        mboundView2 = ((BroadcastProgressView) bindings[2]);
        mboundView2.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTime broadcastBroadcastStarttime = null;
        Broadcast broadcast = mBroadcast;
        DateTime broadcastBroadcastEndtime = null;

        // Mask 0x3 covers both bits, so either a new broadcast or a full refresh rereads the
        // times. With a null broadcast the start and end stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (broadcast != null) {
                    // read broadcast.starttime
                    broadcastBroadcastStarttime = broadcast.getStarttime();
                    // read broadcast.endtime
                    broadcastBroadcastEndtime = broadcast.getEndtime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.timeIntervalText(this.mboundView1, broadcastBroadcastStarttime, broadcastBroadcastEndtime);
            this.mboundView2.setBroadcast(broadcast);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, so the broadcast can only be supplied through setBroadcast.
        return false;
    }

    @Override
    public final void setBroadcast(@Nullable Broadcast Broadcast) {
        // The field is written before the bit is set. For example, flags at 0x2 after construction
        // become 0x3, and the next executeBindings reads this value.
        this.mBroadcast = Broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
