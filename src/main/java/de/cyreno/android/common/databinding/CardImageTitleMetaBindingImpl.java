/*
 * Binds a four-view card (the card root, an image and two texts) that has no variables. Whenever
 * the matching dirty bits are set, executeBindings clears the card's click listener and passes
 * null to the image adapter and both text adapters. The dirty bits come from the initial -1 and
 * from invalidateAll, which the constructor calls.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class CardImageTitleMetaBindingImpl extends CardImageTitleMetaBinding {

    // listeners
    public OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 selects the image, 0x2 the title text, 0x4 the click listener and 0x8 the second
     * text. 0x10 means everything and is what invalidateAll sets.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public CardImageTitleMetaBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private CardImageTitleMetaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each mask is one view's bit plus 0x10, so a full invalidation updates all four views in
        // one pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdapter.setText(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CustomBindingAdapter.setText(this.mboundView3, null);
        }
    }

    /**
     * Forwards each click to value. value must be assigned before this listener is attached, or
     * onClick throws a NullPointerException.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
