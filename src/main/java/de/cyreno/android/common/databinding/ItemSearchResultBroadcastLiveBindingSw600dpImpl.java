/*
 * Binds the wide-screen variant of the live-broadcast search card, which has an extra description
 * text view. Setters for Broadcast and Channel store the model, OR in a dirty bit under the
 * instance lock and request a rebind. executeBindings takes the bits, clears them, and updates
 * only the view groups those bits select. The broadcast group covers the image, the play icon, the
 * title, the progress view and the description. The channel group covers the play icon, the badge
 * and the channel name, so the play icon receives both models.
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

public final class ItemSearchResultBroadcastLiveBindingSw600dpImpl extends ItemSearchResultBroadcastLiveBinding {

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
    @NonNull
    public final TextView mboundView7;

    // 0x2: broadcast, 0x4: channel, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ItemSearchResultBroadcastLiveBindingSw600dpImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
	// Allocates 8 binding slots: slot 0 is the CardView root and slots 1 to 7 are the children
	// cast in the private constructor. The layout must tag exactly these views.
	this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemSearchResultBroadcastLiveBindingSw600dpImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
	super(root, bindingComponent);
	this.mboundView1 = (ImageView) bindings[1];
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
	this.mboundView7 = (TextView) bindings[7];
	// Slot 7 is the description view, which only this variant binds.
	this.mboundView7.setTag(null);
	((CardView) bindings[0]).setTag(null);

	// Ties this binding to the root view so the library can look it up later.
	root.setTag(R.id.dataBinding, this);
	// Runs last, after every view field is assigned, because the pass it schedules touches all of
	// them.
	invalidateAll();
    }

    @Override
    public void invalidateAll() {
	synchronized (this) {
	    // Sets only the full-rebind bit, which both masks 0xa and 0xc contain, so the next pass
	    // rewrites every view.
	    mDirtyFlags = 0x8L;
	}
	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
	synchronized (this) {
	    // Any bit left over, from construction, a setter or invalidateAll, means a pass is still
	    // owed.
	    if (mDirtyFlags != 0) {
		return true;
	    }
	}
	return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
	// Returns false for every variable id; models are set only through setBroadcast and
	// setChannel.
	return false;
    }

    @Override
    public void setBroadcast(final Broadcast Broadcast) {
	this.mBroadcast = Broadcast;
	synchronized(this) {
	    // ORing keeps any channel or full-rebind bit that is already pending.
	    mDirtyFlags |= 0x2L;
	}
	notifyPropertyChanged(10);
	super.requestRebind();

    }
    @Override
    public void setChannel(final Channel Channel) {
	// Replacing the channel marks only bit 0x4, so the next pass leaves the broadcast views as
	// they are.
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
	// Reports no change for any field, so edits inside a bound model only appear after its setter
	// is called again.
	return false;
    }

    @Override
    public void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
	    dirtyFlags = mDirtyFlags;
	    // Clearing inside the lock ensures each set bit is handled by exactly one pass.
	    mDirtyFlags = 0;
	}
	final Broadcast BroadcastVal = this.mBroadcast;
	final Channel ChannelVal = this.mChannel;

	String broadcastImageBroadcastImage = null;
	String broadcastTitle = null;
	String broadcastDescription = null;
	String channelName = null;

	// Model getters are called only when the broadcast group is due and the model is non-null;
	// otherwise the three strings stay null.
	if ((dirtyFlags & 0xaL) != 0 && BroadcastVal != null) {
	    broadcastImageBroadcastImage = BroadcastVal.getBroadcastImage();
	    broadcastTitle = BroadcastVal.getFullTitle();
	    // Read in the same step as the title, so the title and description always come from the
	    // same Broadcast.
	    broadcastDescription = BroadcastVal.getDescription();
	}
	if ((dirtyFlags & 0xcL) != 0 && ChannelVal != null) {
	    channelName = ChannelVal.getName();
	}
	// Example: after invalidateAll the flags are 0x8, and 0x8 & 0xa = 0x8 is non-zero, so all five
	// broadcast views are written even though setBroadcast was never called.
	if ((dirtyFlags & 0xaL) != 0) {
	    CustomBindingAdapter.loadImage(broadcastImageBroadcastImage, this.mboundView1);
	    this.mboundView2.setBroadcast(BroadcastVal);
	    CustomBindingAdapter.setText(this.mboundView5, broadcastTitle);
	    this.mboundView6.setBroadcast(BroadcastVal);
	    CustomBindingAdapter.setText(this.mboundView7, broadcastDescription);
	}
	// After only setChannel the flags are 0x4, and 0x4 & 0xc is non-zero, so the play icon, badge
	// and name update while the broadcast block is skipped.
	if ((dirtyFlags & 0xcL) != 0) {
	    this.mboundView2.setChannel(ChannelVal);
	    this.mboundView3.setChannel(ChannelVal);
	    CustomBindingAdapter.setText(this.mboundView4, channelName);
	}
    }
}
