/*
 * Fills a broadcast search-result card with an image, title, full title, start time and a channel
 * line, taken from a Broadcast and a Channel. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings reads the broadcast only when bit 0x1 or 0x4 is set and the channel only
 * when 0x2 or 0x4 is set, so changing one input leaves the other's views alone. No clicks are
 * handled.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class ItemSearchResultBroadcastBindingImpl extends ItemSearchResultBroadcastBinding {

    @NonNull
    public final ImageView broadcastImageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView fullTitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView channelView;
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchResultBroadcastBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        // Six views are mapped: card root, image, title, full title, time and channel text, at
        // indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ItemSearchResultBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        this.broadcastImageView = (ImageView) bindings[1];
        this.broadcastImageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.fullTitleView = (TextView) bindings[3];
        this.fullTitleView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.channelView = (TextView) bindings[5];
        this.channelView.setTag(null);
        // The root keeps this binding under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so only the typed setters accept values.
        return false;
    }

    @Override
    public void setBroadcast(Broadcast Broadcast) {
        this.mBroadcast = Broadcast;
        synchronized (this) {
            // Bit 0x1 selects the broadcast views in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChannel(Channel Channel) {
        this.mChannel = Channel;
        synchronized (this) {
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
        // A setter racing with the pass sets a new bit after this snapshot and is bound next time
        // rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Broadcast broadcast = mBroadcast;
        Channel channel = mChannel;

        DateTime broadcastStarttime = null;
        String broadcastBroadcastImage = null;
        String broadcastFullTitle = null;
        String broadcastTitle = null;
        String stringJavaLangStringChannelName = null;
        String channelName = null;

        // 0x5 is broadcast (0x1) plus invalidate-all (0x4); after setChannel alone the flags are
        // 0x2, 0x2 & 0x5 = 0, so image, titles and time are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (broadcast != null) {
                // read broadcast.starttime
                broadcastStarttime = broadcast.getStarttime();
                // read broadcast.broadcastImage
                broadcastBroadcastImage = broadcast.getBroadcastImage();
                // read broadcast.fullTitle
                broadcastFullTitle = broadcast.getFullTitle();
                // read broadcast.title
                broadcastTitle = broadcast.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (channel != null) {
                // read channel.name
                channelName = channel.getName();
            }


            // Runs whenever 0x2 or 0x4 is set, even with a null channel; channelName is then null
            // and is still passed as the format argument of R.string.channel_on.
            stringJavaLangStringChannelName = this.channelView.getResources().getString(R.string.channel_on, channelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(broadcastBroadcastImage, this.broadcastImageView);
            CustomBindingAdapter.setText(this.titleView, broadcastTitle);
            CustomBindingAdapter.setText(this.fullTitleView, broadcastFullTitle);
            // Both pattern strings go to the adapter with the start time, which is null when the
            // broadcast is null.
            CustomBindingAdapter.setTimeFormat(this.timeView, broadcastStarttime, " HH:mm 'Uhr'", "dd.MM.");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 condition as the formatting above, so the text set is the one just
            // built.
            CustomBindingAdapter.setText(this.channelView, stringJavaLangStringChannelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): broadcast
        flag 1 (0x2L): channel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
