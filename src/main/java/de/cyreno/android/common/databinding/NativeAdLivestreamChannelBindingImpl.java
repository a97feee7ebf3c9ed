/*
 * Binds the native-ad livestream channel card layout to fixed null content. The public constructor
 * maps nine views, and the private constructor gives three of them to the base class as
 * broadcastImage, broadcastTitle and headerImage. It keeps three others as fields and holds
 * clickTarget and descriptionContainer only as locals. After invalidateAll, executeBindings clears
 * images and texts through CustomBindingAdapter, sets a null external URL on one image and adds a
 * shadow to one text view.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

/**
 * Implementation of {@link NativeAdLivestreamChannelBinding}.
 */
public final class NativeAdLivestreamChannelBindingImpl extends NativeAdLivestreamChannelBinding {
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		// These three views are found by id and take indices 6–8 of the mapped array. The tagged
		// views use indices 0–5.
		sViewsWithIds.put(R.id.headerImage, 6);
		sViewsWithIds.put(R.id.descriptionContainer, 7);
		sViewsWithIds.put(R.id.clickTarget, 8);
	}

    @NonNull
	public final TextView mboundView2;
    @NonNull
	public final ImageView mboundView3;


    @NonNull
	public final ImageView mboundView4;

    public long mDirtyFlags = -1;
    //endregion fields

    // init
    public NativeAdLivestreamChannelBindingImpl(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // The array size 9 covers index 8, the highest index, which belongs to clickTarget.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private NativeAdLivestreamChannelBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Indices 1, 5 and 6 go to the base fields. This is why the Impl fields skip index 1 and
        // index 5.
        super(bindingComponent, view, ((ImageView) bindings[1]), ((TextView) bindings[5]), ((FrameLayout) bindings[6]));
		final Button clickTarget = (Button)bindings[8];
		final LinearLayout descriptionContainer = (LinearLayout)bindings[7];
		final CardView root = (CardView)bindings[0];
		this.mboundView2 = (TextView)bindings[2];
		this.mboundView3 = (ImageView)bindings[3];
		this.mboundView4 = (ImageView)bindings[4];
		// headerImage is not cleared, because it was found by id rather than by a tag.
		root.setTag(null);
		this.broadcastImage.setTag(null);
		this.broadcastTitle.setTag(null);
		this.mboundView2.setTag(null);
		this.mboundView3.setTag(null);
		this.mboundView4.setTag(null);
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

		// invalidateAll sets 0x2, which matches this 0x3 mask, so every image and text is reset to
		// null on each rebind.
		if ((dirtyFlags & 0x3L) != 0) {
			CustomBindingAdapter.loadImage(this.broadcastImage, null);
			CustomBindingAdapter.setText(this.broadcastTitle, null);
			CustomBindingAdapter.setText(this.mboundView2, null);
			CustomBindingAdapter.loadImage(this.mboundView3, null);
			CustomBindingAdapter.externalUrl(this.mboundView3, null);
			CustomBindingAdapter.loadImage(this.mboundView4, null);
		}
		// The shadow depends on bit 0x2 alone, so it runs on the same invalidation pass, after the
		// text is set.
		if ((dirtyFlags & 0x2L) != 0) {
			CustomBindingAdapter.setShadow(this.mboundView2, getColorFromResource(this.mboundView2, R.color.textColorPrimary), 3, 0);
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
