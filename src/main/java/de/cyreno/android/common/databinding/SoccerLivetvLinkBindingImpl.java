/*
 * Forwards EPG data and a click callback to a SoccerGameTvStreamsView. setEpgData sets 0x1,
 * setOnClickListener sets 0x2 and 0x4 forces both. executeBindings checks each input against its
 * own mask, so changing one input does not re-push the other.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.soccer.views.SoccerGameTvStreamsView;

import java.util.Collection;

import java8.util.function.BiConsumer;

public final class SoccerLivetvLinkBindingImpl extends SoccerLivetvLinkBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the title and card view ids to slots 2 and 3 of the bindings array, so mapBindings
        // places those views there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.card, 3);
    }
    @NonNull
    public final SoccerGameTvStreamsView mboundView1;

    public SoccerLivetvLinkBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Four slots: the root ConstraintLayout at 0, the streams view at 1, and the title and
        // card views at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // the card and title views are looked up but not bound
        CardView card = (CardView) bindings[3];
        TextView title = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SoccerGameTvStreamsView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        root.setTag(de.cyreno.liveevents.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and the 0x6 masks, so the next pass forwards both the
                // data and the callback.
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
        return false;
    }

    @Override
    public final void setOnClickListener(BiConsumer<Channel, Broadcast> OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public final void setEpgData(Collection<ChannelBroadcastContainer> EpgData) {
        this.mEpgData = EpgData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Collection<de.cyreno.android.common.epg.data.ChannelBroadcastContainer> epgData = mEpgData;
        java8.util.function.BiConsumer<de.cyreno.android.api.models.Channel, de.cyreno.android.api.models.Broadcast> onClickListener = mOnClickListener;
        // 0x5 is the EPG bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setEpgData(epgData);
        }
        // For example, after only setOnClickListener the flags are 0x2, so only this call runs and
        // the EPG data already in the view stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
