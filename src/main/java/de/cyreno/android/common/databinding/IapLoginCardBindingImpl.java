/*
 * Makes a whole login card clickable. The CardView root gets an OnClickListener on full
 * invalidation, and each click calls back into _internalCallbackOnClick, which runs the Runnable
 * set through setOnCardClickListener if one is present.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.liveevents.R;

public final class IapLoginCardBindingImpl extends IapLoginCardBinding implements OnClickListener.Listener {

    @NonNull
    public final CardView cardView;
    public final OnClickListener cardClickCallback;
    public long mDirtyFlags = -1L;

    public IapLoginCardBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private IapLoginCardBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, bindingComponent);
        // The card is the layout's root and its only mapped view.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.cardClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public final void setOnCardClickListener(Runnable OnCardClickListener) {
        this.mOnCardClickListener = OnCardClickListener;
        synchronized(this) {
            // Bit 0x1 is tested by no check in executeBindings. A new listener still takes effect
            // because the click callback reads mOnCardClickListener every time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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


        // 0x2 comes only from invalidateAll, so the click listener is attached on the first pass
        // and after full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(this.cardClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // With no listener set, the click is ignored; the source id is not checked because
            // this binding has a single callback.
            Runnable onCardClickListener = mOnCardClickListener;

            final boolean JavaLangRunnableNull = ((onCardClickListener) != null);

            if (JavaLangRunnableNull) {

                onCardClickListener.run();
            }
    }
}
