/*
 * Binds one live-broadcast search result card from a Broadcast and a Channel. Each setter stores
 * its model, sets its own dirty bit and requests a rebind. executeBindings later reads a snapshot
 * of those bits and pushes values into the child views. The bits are state shared under the
 * instance lock. Broadcast views (image, play icon, title, progress) and channel views (play icon,
 * badge, name) refresh separately, so setting one model leaves the other model's views alone.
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
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class ItemSearchResultBroadcastLiveBindingImpl extends ItemSearchResultBroadcastLiveBinding {

    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LiveStreamPlayIcon mboundView2;
    @NonNull
    public final LiveStreamBadge mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final BroadcastProgressView mboundView6;

    // 0x2: broadcast, 0x4: channel, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ItemSearchResultBroadcastLiveBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
	// mapBindings collects the tagged views of the inflated tree into 7 slots. Slot 0 is the
	// CardView root and slots 1 to 6 are the children cast below, so the layout and these indices
	// must match.
	this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemSearchResultBroadcastLiveBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
	super(root, bindingComponent);
	this.mboundView1 = (ImageView) bindings[1];
	// Each view's tag held the marker that mapBindings used to find it; the marker is cleared once
	// the view is captured.
	this.mboundView1.setTag(null);
	this.mboundView2 = (LiveStreamPlayIcon) bindings[2];
	this.mboundView2.setTag(null);
	this.mboundView3 = (LiveStreamBadge) bindings[3];
	this.mboundView3.setTag(null);
	this.mboundView4 = (TextView) bindings[4];
	this.mboundView4.setTag(null);
	this.mboundView5 = (TextView) bindings[5];
	this.mboundView5.setTag(null);
	this.mboundView6 = (BroadcastProgressView) bindings[6];
	this.mboundView6.setTag(null);
	((CardView) bindings[0]).setTag(null);

	// Storing this binding under R.id.dataBinding lets the library find it again from the root
	// view.
	root.setTag(R.id.dataBinding, this);
	// Marks everything dirty, so the first pass binds all views even if no setter is ever called.
	invalidateAll();
    }

    @Override
    public void invalidateAll() {
	synchronized (this) {
	    // Assigns rather than ORs, so pending setter bits are dropped; 0x8 alone already enters
	    // both update blocks in executeBindings.
	    mDirtyFlags = 0x8L;
	}
	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
	synchronized (this) {
	    // Stays true from construction until executeBindings clears the bits.
	    if (mDirtyFlags != 0) {
		return true;
	    }
	}
	return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
	// Returns false for every id, so values reach this binding only through the typed setters.
	return false;
    }

    @Override
    public void setBroadcast(final Broadcast Broadcast) {
	// The reference is stored before the dirty bit is set, so the scheduled pass reads the new
	// model.
	this.mBroadcast = Broadcast;
	synchronized(this) {
	    mDirtyFlags |= 0x2L;
	}
	// Notifies observers with this variable's property id, then schedules executeBindings.
	notifyPropertyChanged(10);
	super.requestRebind();

    }
    @Override
    public void setChannel(final Channel Channel) {
	this.mChannel = Channel;
	synchronized(this) {
	    mDirtyFlags |= 0x4L;
	}
	notifyPropertyChanged(15);
	super.requestRebind();

    }
    @Override
    public void setNow(final DateTime Now) {
        this.mNow = Now;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
	// No fields are observed, so a change inside an already set Broadcast or Channel shows up only
	// when its setter is called again.
	return false;
    }

    @Override
    public void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
	    // Bits are copied and cleared under the lock, so a setter running during this pass sets
	    // fresh bits and schedules another pass rather than being lost.
	    dirtyFlags = mDirtyFlags;
	    mDirtyFlags = 0;
	}
	final Broadcast BroadcastVal = this.mBroadcast;
	final Channel ChannelVal = this.mChannel;

	String broadcastImageBroadcastImage = null;
	String broadcastTitle = null;
	String channelName = null;

	// 0xa is the broadcast bit 0x2 plus the full-rebind bit 0x8. For example, after only
	// setBroadcast the flags are 0x2: 0x2 & 0xa = 0x2 enters here, while 0x2 & 0xc = 0 skips the
	// channel reads.
	if ((dirtyFlags & 0xaL) != 0 && BroadcastVal != null) {
	    broadcastImageBroadcastImage = BroadcastVal.getBroadcastImage();
	    broadcastTitle = BroadcastVal.getFullTitle();
	}
	if ((dirtyFlags & 0xcL) != 0 && ChannelVal != null) {
	    channelName = ChannelVal.getName();
	}
	// For a null Broadcast the strings stay null, so the image and title are set from null and
	// both custom views receive null.
	if ((dirtyFlags & 0xaL) != 0) {
	    CustomBindingAdapter.loadImage(broadcastImageBroadcastImage, this.mboundView1);
	    this.mboundView2.setBroadcast(BroadcastVal);
	    CustomBindingAdapter.setText(this.mboundView5, broadcastTitle);
	    this.mboundView6.setBroadcast(BroadcastVal);
	}
	// 0xc is the channel bit 0x4 plus 0x8. The play icon takes its broadcast and its channel in
	// separate blocks, so it may be updated for one without the other.
	if ((dirtyFlags & 0xcL) != 0) {
	    this.mboundView2.setChannel(ChannelVal);
	    this.mboundView3.setChannel(ChannelVal);
	    CustomBindingAdapter.setText(this.mboundView4, channelName);
	}
    }
}
