/*
 * Binds the same broadcast card as the other implementation plus a description text view. A
 * Broadcast fills the image, title, full title, start time and description, and a Channel fills
 * the channel line. Setters mark bit 0x1 or 0x2 and request a rebind. executeBindings snapshots
 * the flags and rewrites the broadcast group only for 0x1 or 0x4, and the channel line only for
 * 0x2 or 0x4. No clicks are handled.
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

public final class ItemSearchResultBroadcastBindingSw600dpImpl extends ItemSearchResultBroadcastBinding {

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
    @NonNull
    public final TextView descriptionView;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchResultBroadcastBindingSw600dpImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        // Seven views are mapped, the last (index 6) being the description text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ItemSearchResultBroadcastBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.descriptionView = (TextView) bindings[6];
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind, which sets every view from the fields, still null at that
        // point.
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
                // True from construction until the first pass, and again after any setter.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so generic variable setting has no effect.
        return false;
    }

    @Override
    public void setBroadcast(Broadcast Broadcast) {
        this.mBroadcast = Broadcast;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChannel(Channel Channel) {
        this.mChannel = Channel;
        synchronized (this) {
            // Bit 0x2 re-runs only the channel-name formatting and its text view.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        Broadcast broadcast = mBroadcast;
        Channel channel = mChannel;

        DateTime broadcastStarttime = null;
        String broadcastBroadcastImage = null;
        String broadcastFullTitle = null;
        String broadcastTitle = null;
        String broadcastDescription = null;
        String stringJavaLangStringChannelName = null;
        String channelName = null;

        // After setBroadcast plus invalidateAll the flags are 0x5, and 0x5 & 0x5 is nonzero, so
        // the four strings and the start time are read; a null broadcast leaves them null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (broadcast != null) {
                // read broadcast.starttime
                broadcastStarttime = broadcast.getStarttime();
                // read broadcast.title
                broadcastTitle = broadcast.getTitle();
                // read broadcast.description
                broadcastDescription = broadcast.getDescription();
                // read broadcast.broadcastImage
                broadcastBroadcastImage = broadcast.getBroadcastImage();
                // read broadcast.fullTitle
                broadcastFullTitle = broadcast.getFullTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (channel != null) {
                // read channel.name
                channelName = channel.getName();
            }


            // channelName may still be null here and is passed to R.string.channel_on as is.
            stringJavaLangStringChannelName = this.channelView.getResources().getString(R.string.channel_on, channelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(broadcastBroadcastImage, this.broadcastImageView);
            CustomBindingAdapter.setText(this.titleView, broadcastTitle);
            CustomBindingAdapter.setText(this.fullTitleView, broadcastFullTitle);
            CustomBindingAdapter.setTimeFormat(this.timeView, broadcastStarttime, " HH:mm 'Uhr'", "dd.MM.");
            // The description is bound in the same 0x5 group, so it refreshes together with the
            // titles.
            CustomBindingAdapter.setText(this.descriptionView, broadcastDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the string formatted above under the same 0x6 condition.
            CustomBindingAdapter.setText(this.channelView, stringJavaLangStringChannelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): broadcast
        flag 1 (0x2L): channel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
