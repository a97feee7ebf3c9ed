/*
 * Binds a show search result card that shows the show's image, title and description. setShow
 * stores the model, ORs dirty bit 0x1 under the instance lock and requests a rebind. invalidateAll
 * sets full-rebind bit 0x2. executeBindings takes the bits and clears them, and if either is set
 * it reads all three Show values and writes them to the three child views together.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class ItemSearchResultShowBindingImpl extends ItemSearchResultShowBinding {

	@NonNull
	public final ImageView mboundView1;
	@NonNull
	public final TextView mboundView2;
	@NonNull
	public final TextView mboundView3;

	// 0x1: show, 0x2: full rebind
	public long mDirtyFlags = -1;

	public ItemSearchResultShowBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
		// Four slots: slot 0 is the CardView root, slot 1 the image, and slots 2 and 3 the title
		// and description text views.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemSearchResultShowBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
		super(root, bindingComponent);

		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);

		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);

		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);

		((CardView) bindings[0]).setTag(null);

		// Registers this binding on the root view under the library's binding id.
		root.setTag(R.id.dataBinding, this);

		// Makes the first pass fill the image, title and description even before setShow runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {

		synchronized (this) {
			// Replaces any pending bits with 2, which alone is enough to enter the update block.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, including the full-rebind bit from construction.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		// Returns false for every id, so the Show reaches this binding only through setShow.
		return false;
	}

	@Override
	public void setShow(final Show Show) {
		this.mShow = Show;
		synchronized(this) {
			// Bit 0x1 marks the show; other pending bits are kept by the OR.
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers with the show's property id, then schedules the pass.
		notifyPropertyChanged(165);
		super.requestRebind();

	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No Show fields are observed, so an edited Show must be passed to setShow again to
		// refresh.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// The lock covers both the read and the reset, so no setter bit set in between is
			// lost.
			mDirtyFlags = 0;
		}
		final Show ShowVal = this.mShow;

		String showDescription = null;
		String showTitle = null;
		String showImage = null;

		// 0x3 is show bit 0x1 plus full-rebind bit 0x2. Example: flags 0x1 give 0x1 & 0x3 = 0x1,
		// so all three getters run; a null show leaves all three strings null.
		if ((dirtyFlags & 0x3L) != 0 && ShowVal != null) {
			showDescription = ShowVal.getDescription();
			showTitle = ShowVal.getTitle();
			showImage = ShowVal.getImage();
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// All three views are written in one block, so the image, title and description always
			// come from the same Show.
			CustomBindingAdapter.loadImage(showImage, this.mboundView1);
			CustomBindingAdapter.setText(this.mboundView2, showTitle);
			CustomBindingAdapter.setText(this.mboundView3, showDescription);
		}
	}
}
