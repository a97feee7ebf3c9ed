/*
 * Shows a Broadcast and a Channel in a channel-link row: the channel icon, a live badge, the
 * channel name and the broadcast's full title. Each typed setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose input changed. invalidateAll sets a separate bit that both masks in
 * executeBindings match, so the pass after construction fills every view.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgDetailItemChannelLinkBindingImpl extends EpgDetailItemChannelLinkBinding {

    /**
     * Views that have an id but no binding expression; the live-stream button is put at slot 5 of
     * the mapped view array and passed to the base constructor from there.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final LiveStreamBadge mboundView2;

    /**
     * Dirty bits: 0x1 broadcast, 0x2 channel, 0x4 everything. After construction it is read and
     * written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;

    public EpgDetailItemChannelLinkBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings fills six slots: 0 the root LinearLayout, 1 the channel icon, 2 the badge, 3
        // and 4 the text views, and 5 the button found through sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EpgDetailItemChannelLinkBindingImpl(View root, DataBindingComponent bindingComponent, Object[] objectArrayOfViews) {
        super(root, (Button) objectArrayOfViews[5], (ImageView) objectArrayOfViews[1], bindingComponent);
        this.channelIcon.setTag(null);
        ((LinearLayout) objectArrayOfViews[0]).setTag(null);
        this.mboundView2 = (LiveStreamBadge) objectArrayOfViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objectArrayOfViews[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objectArrayOfViews[4];
        this.mboundView4.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Requests the first full pass; without it no view would be filled until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone already matches both masks used in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setBroadcast(Broadcast broadcast) {
        this.mBroadcast = broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChannel(Channel channel) {
        this.mChannel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Broadcast broadcast = mBroadcast;
        String broadcastFullTitle = null;
        Channel channel = mChannel;
        String channelImageColoredLight = null;
        String channelImageLarge = null;
        String channelName = null;

        // Example: after only setBroadcast, dirtyFlags is 0x1; 0x1 & 5 is nonzero, so the title is
        // rebound, while 0x1 & 6 is zero, so the channel views keep their content.
        long broadcastFlags = 5L & dirtyFlags;
        if (broadcastFlags != 0) {

            // A null broadcast leaves the title null, and that null is still passed to setText
            // below.
            if (broadcast != null) {
                broadcastFullTitle = broadcast.getFullTitle();
            }
        }
        long channelFlags = 6L & dirtyFlags;
        if (channelFlags != 0) {

            if (channel != null) {
                channelImageLarge = channel.getImageLarge();
                channelImageColoredLight = channel.getImageColoredLight();
                channelName = channel.getName();
            }
        }

        if (channelFlags != 0) {
            // Icon, badge and name are updated together whenever the channel bit is set, so a null
            // channel hands nulls to all three.
            CustomBindingAdapter.loadImage(this.channelIcon, channelImageColoredLight, channelImageLarge, getColorFromResource(this.channelIcon, R.color.colorPrimaryDark));
            this.mboundView2.setChannel(channel);
            CustomBindingAdapter.setText(this.mboundView3, channelName);
        }
        if (broadcastFlags != 0) {
            CustomBindingAdapter.setText(this.mboundView4, broadcastFullTitle);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLiveStreamLink, 5);
    }
}
