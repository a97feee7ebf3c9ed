/*
 * Binds the native-ad EPG tips card layout to fixed null content. The public constructor maps
 * seven views once and hands the array to a private constructor. That constructor passes the
 * channel image up to the base class and keeps four more views as fields. Every rebind, which is
 * only triggered by invalidateAll, sends null images, texts and an external URL through
 * CustomBindingAdapter. It also applies a text shadow in the primary text colour to one text view.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

/**
 * Implementation of {@link NativeAdEpgTippsBinding}.
 */
public final class NativeAdEpgTippsBindingImpl extends NativeAdEpgTippsBinding {
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		// clickTarget is located by id at index 6, after the root at 0 and the tagged views at
		// 1–5.
		sViewsWithIds.put(R.id.clickTarget, 6);
	}
    @NonNull
	public final ImageView mboundView1;
    @NonNull
	public final TextView mboundView2;
    @NonNull
	public final ImageView mboundView3;
    @NonNull
	public final TextView mboundView5;

    public long mDirtyFlags = -1;
    //endregion fields

    // init
    public NativeAdEpgTippsBindingImpl(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Mapping happens here, before the chained constructor runs, so the array exists when the
        // super call needs bindings[4].
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private NativeAdEpgTippsBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Index 4 is not kept as an Impl field; it becomes the base class's channelImage.
        super(view, (ImageView) bindings[4], bindingComponent);
		final Button clickTarget = (Button)bindings[6];
		final CardView root = (CardView)bindings[0];
		this.mboundView1 = (ImageView)bindings[1];
		this.mboundView2 = (TextView)bindings[2];
		this.mboundView3 = (ImageView)bindings[3];
		this.mboundView5 = (TextView)bindings[5];
		root.setTag(null);
		this.channelImage.setTag(null);
		this.mboundView1.setTag(null);
		this.mboundView2.setTag(null);
		this.mboundView3.setTag(null);
		this.mboundView5.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
    }
    //endregion init

    @Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// With invalidateAll setting 0x2, this mask matches (0x2 & 0x3 = 2), so all six adapter
		// calls run.
		if ((dirtyFlags & 0x3L) != 0) {
			CustomBindingAdapter.loadImage(this.channelImage, null);
			CustomBindingAdapter.loadImage(this.mboundView1, null);
			CustomBindingAdapter.setText(this.mboundView2, null);
			CustomBindingAdapter.loadImage(this.mboundView3, null);
			CustomBindingAdapter.externalUrl(this.mboundView3, null);
			CustomBindingAdapter.setText(this.mboundView5, null);
		}
		// This branch needs bit 0x2 itself. Only invalidateAll sets that bit, so the shadow is
		// reapplied only after an invalidation.
		if ((dirtyFlags & 0x2L) != 0) {
			// The colour is resolved from the view's own resources each time, so it follows the
			// current theme or configuration of that view.
			de.cyreno.android.common.ui.binding.CustomBindingAdapter.setShadow(this.mboundView2, getColorFromResource(this.mboundView2, R.color.textColorPrimary), 3, 0);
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
			// The flags are replaced, not OR-ed, with the single bit that satisfies both branches
			// of executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return false;
	}
}
