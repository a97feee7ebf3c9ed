/*
 * Binds the native-ad EPG detail layout to fixed null content. The constructor maps the inflated
 * views into a six-slot array, keeps four of them as fields, clears their tags, registers this
 * binding on the root and marks it dirty. executeBindings then passes null to each bound image and
 * text view through CustomBindingAdapter. There are no variables and no observed fields, so
 * invalidateAll is the only thing that sets a dirty bit, and every rebind repeats the same adapter
 * calls.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.MaxWidthFrameLayout;
import de.cyreno.liveevents.R;

/**
 * Implementation of {@link NativeAdEpgDetailBinding}.
 */
public final class NativeAdEpgDetailBindingImpl extends NativeAdEpgDetailBinding {
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
		// The clickTarget button is found by its id, not by a binding tag, and lands at index 5 of
		// the mapped array. Index 0 is the root and indices 1 to 4 are the bound views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.clickTarget, 5);
	}
    @NonNull
	public final ImageView mboundView1;
    @NonNull
	public final TextView mboundView2;
    @NonNull
	public final TextView mboundView3;


    @NonNull
	public final ImageView mboundView4;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll immediately replaces it
     * with 0x2.
     */
    public long mDirtyFlags = -1;
    //endregion fields

    // init
    public NativeAdEpgDetailBindingImpl(@NonNull final View view, final DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
		// The array size 6 must cover the highest index used: the root at 0, the bound views at
		// 1–4 and clickTarget at 5.
		final Object[] bindings = mapBindings(bindingComponent, view, 6, null, sViewsWithIds);
		final Button clickTarget = (Button)bindings[5];
		final MaxWidthFrameLayout root = (MaxWidthFrameLayout)bindings[0];
		this.mboundView1 = (ImageView)bindings[1];
		this.mboundView2 = (TextView)bindings[2];
		this.mboundView3 = (TextView)bindings[3];
		this.mboundView4 = (ImageView)bindings[4];
		// Each mapped view's tag is cleared. The only tag left is the binding itself stored under
		// R.id.dataBinding on the root, which is how the binding is looked up from its view later.
		root.setTag(null);
		this.mboundView1.setTag(null);
		this.mboundView2.setTag(null);
		this.mboundView3.setTag(null);
		this.mboundView4.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Requests the first executeBindings, so the null content is applied once before anything
		// else happens.
		invalidateAll();
    }
    //endregion init

    @Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copying and resetting the flags inside the lock means a flag set during a rebind is
			// kept for the next pass rather than lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// invalidateAll writes 0x2, and 0x2 & 0x3 = 2, so this branch runs after every
		// invalidation.
		if ((dirtyFlags & 0x3L) != 0) {
			CustomBindingAdapter.loadImage(this.mboundView1, null);
			CustomBindingAdapter.setText(this.mboundView2, null);
			CustomBindingAdapter.setText(this.mboundView3, null);
			CustomBindingAdapter.loadImage(this.mboundView4, null);
			CustomBindingAdapter.externalUrl(this.mboundView4, null);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The flags are overwritten rather than OR-ed, because 0x2 alone already selects every
			// update in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		// No observable fields are registered (the base constructor gets 0), so a field change
		// never schedules a rebind.
		return false;
	}
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return false;
	}
}
