/*
 * Binds a card to a Broadcast and a Channel: the broadcast supplies the main image, the full title
 * and the formatted start time, and the channel supplies its large image. Each setter stores its
 * object, sets one dirty bit and requests a rebind, and executeBindings then updates only the
 * views whose source changed. The objects are not registered as observables, so changes made
 * inside them appear only after a setter or invalidateAll runs again.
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

public final class BroadcastImageCardBindingImpl extends BroadcastImageCardBinding {

    /**
     * The bits are 0x1 broadcast, 0x2 channel and 0x4 everything. invalidateAll replaces the value
     * with 0x4, which both masks in executeBindings include.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public BroadcastImageCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are five bound views: slot 0 is the card root, and slots 1 to 4 hold the two
        // images and the two texts. No view is looked up through an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private BroadcastImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void setBroadcast(Broadcast Broadcast) {
        this.mBroadcast = Broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setChannel(Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Broadcast broadcast = mBroadcast;
        Channel channel = mChannel;
        DateTime broadcastStarttime = null;
        String broadcastGetBroadcastImageBroadcastImage = null;
        String channelGetImageLargeChannelImageLarge = null;
        String broadcastGetFullTitleBroadcastFullTitle = null;

        // With a null broadcast, the image, title and start time all stay null and are still
        // passed to the adapters below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (broadcast != null) {
                    // read broadcast.starttime
                    broadcastStarttime = broadcast.getStarttime();
                    // read broadcast.getBroadcastImage()
                    broadcastGetBroadcastImageBroadcastImage = broadcast.getBroadcastImage();
                    // read broadcast.getFullTitle()
                    broadcastGetFullTitleBroadcastFullTitle = broadcast.getFullTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (channel != null) {
                    // read channel.imageLarge
                    channelGetImageLargeChannelImageLarge = channel.getImageLarge();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(broadcastGetBroadcastImageBroadcastImage, this.mboundView1);
            CustomBindingAdapter.setText(this.mboundView3, broadcastGetFullTitleBroadcastFullTitle);
            // In the pattern, EEEE is the full day name, dd and MM are the two-digit day and
            // month, HH:mm is the 24-hour time, and the quoted word is printed literally.
            CustomBindingAdapter.setTimeFormat(this.mboundView4, broadcastStarttime, "EEEE, dd.MM., HH:mm 'Uhr'");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The argument order differs from loadImage above: the view comes first and the URL
            // second.
            CustomBindingAdapter.loadImageInternal(this.mboundView2, channelGetImageLargeChannelImageLarge, 4, null);
        }
    }
}
