/*
 * Binds the wide-screen channel search card, whose image view and name view match the regular
 * variant. setChannel and invalidateAll only mark dirty bits and schedule a pass. executeBindings
 * copies and clears the bits, then for any set bit reads the Channel's large image and name and
 * passes them to the binding adapter.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class ItemSearchResultChannelBindingSw600dpImpl extends ItemSearchResultChannelBinding {

	@NonNull
	public final ImageView mboundView1;
	@NonNull
	public final TextView mboundView2;

	// 0x1: channel, 0x2: full rebind
	public long mDirtyFlags = -1L;

	public ItemSearchResultChannelBindingSw600dpImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
		// mapBindings fills 3 slots here: slot 0 is the card root and slots 1 and 2 are the bound
		// children.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ItemSearchResultChannelBindingSw600dpImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
		super(root, bindingComponent);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		((CardView) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		// Called after both view fields are assigned, because the rebind it requests writes to
		// them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 marks a full rebind, and it is one of the two bits covered by the 0x3 mask
			// below.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports work until executeBindings resets the bits to 0.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		// Returns false for every id, so the generic variable path never updates this binding.
		return false;
	}

	@Override
	public void setChannel(final Channel Channel) {
		this.mChannel = Channel;
		synchronized(this) {
			// ORs in the channel bit instead of replacing the flags, so an earlier full-rebind
			// request survives.
			mDirtyFlags |= 0x1L;
		}
		// Observers hear the change before the rebind is scheduled.
		notifyPropertyChanged(15);
		super.requestRebind();

	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Returns false for every field, so changes inside the Channel object itself never mark
		// this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// After this reset, setters called while the pass runs start a new set of bits.
			mDirtyFlags = 0;
		}
		final Channel ChannelVal = this.mChannel;

		String channelImageLarge = null;
		String channelName = null;

		// Both values come from one read of mChannel taken at the start of the pass. A null
		// channel leaves them null.
		if ((dirtyFlags & 0x3L) != 0 && ChannelVal != null) {
			channelImageLarge = ChannelVal.getImageLarge();
			channelName = ChannelVal.getName();
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// With flags 0x2 from invalidateAll, 0x2 & 0x3 is non-zero, so the image loads from
			// the current channel, or from null.
			CustomBindingAdapter.loadImageInternal(this.mboundView1, channelImageLarge, 4, null);
			CustomBindingAdapter.setText(this.mboundView2, channelName);
		}
	}
}
