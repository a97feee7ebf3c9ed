/*
 * Binds a Broadcast and a Channel to a row of five views. setBroadcast and setChannel store the
 * model, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then takes and clears the
 * bits under the lock, reads the start time or the channel name and images only for the part that
 * changed, and passes them to the views and adapters. No observable is registered, so
 * onFieldChange never reports a change.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.liveevents.R;

public final class TvChannelBroadcastLinkBindingImpl extends TvChannelBroadcastLinkBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the space view is placed by id, at slot 6; slots 0 to 5 hold the root and the five
        // bound views.
        sViewsWithIds.put(R.id.space, 6);
    }

    public TvChannelBroadcastLinkBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TvChannelBroadcastLinkBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (de.cyreno.android.common.livetv.ui.views.LiveStreamBadge) bindings[3]
                , (de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon) bindings[5]
        );
        this.broadcastTime.setTag(null);
        this.channelImage.setTag(null);
        this.channelName.setTag(null);
        this.liveStreamBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and is present in both masks 0x5 and 0x6, so the next
            // pass refreshes both the broadcast views and the channel views.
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
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setBroadcast(Broadcast Broadcast) {
        // There is no updateRegistration here. Later changes inside the same Broadcast object
        // appear only after it is set again or after invalidateAll.
        this.mBroadcast = Broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setChannel(Channel Channel) {
        this.mChannel = Channel;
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
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during this pass
        // schedules another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.Broadcast broadcast = mBroadcast;
        de.cyreno.android.api.models.Channel channel = mChannel;
        java.lang.String channelNameName = null;
        org.joda.time.DateTime broadcastStarttime = null;
        java.lang.String channelImageLarge = null;
        java.lang.String channelImageLightLarge = null;

        // Example: after setChannel alone the flags are 0x2, so 0x2 & 0x5 is 0 and this block is
        // skipped, while 0x2 & 0x6 runs the channel block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (broadcast != null) {
                    // read broadcast.starttime
                    broadcastStarttime = broadcast.getStarttime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null channel, the name and both image strings stay null and are still
                // passed on below.
                if (channel != null) {
                    // read channel.name
                    channelNameName = channel.getName();
                    // read channel.imageLarge
                    channelImageLarge = channel.getImageLarge();
                    // read channel.imageColoredLight
                    channelImageLightLarge = channel.getImageColoredLight();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The time text and the play icon both depend on the broadcast; the two format
            // patterns are handed to the adapter unchanged.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setTimeFormat(this.broadcastTime, broadcastStarttime, ", HH:mm 'Uhr'", "dd.MM.yyyy");
            this.playIcon.setBroadcast(broadcast);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The content description is set only when the build SDK level is at least 4, and
                // the channel name serves as the image's description.
                if (getBuildSdkInt() >= 4) {
                    this.channelImage.setContentDescription(channelNameName);
                }
            // The colored-light image is passed first and the large image second, with the primary
            // dark color from resources as the last argument.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(this.channelImage, channelImageLightLarge, channelImageLarge, getColorFromResource(this.channelImage, R.color.colorPrimaryDark));
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.channelName, channelNameName);
            this.liveStreamBadge.setChannel(channel);
            // The play icon receives both models, one from the broadcast block and one from this
            // channel block, so a change to either one updates it.
            this.playIcon.setChannel(channel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcast
        flag 1 (0x2L): channel
        flag 2 (0x4L): null
    flag mapping end*/
}
