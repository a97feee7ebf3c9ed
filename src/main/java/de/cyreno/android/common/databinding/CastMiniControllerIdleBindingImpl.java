/*
 * Binds the idle cast mini-controller layout. The constructor maps the inflated views into slots,
 * tags the root with this binding and schedules a first pass through invalidateAll. That pass, run
 * by executeBindings, does one thing: it attaches a click callback to btnDisconnect. A click
 * travels through OnClickListener with source id 1 to _internalCallbackOnClick, which runs
 * whatever Runnable setOnDisconnectClickListener stored last, so swapping the listener needs no
 * rebinding.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.liveevents.R;

public final class CastMiniControllerIdleBindingImpl extends CastMiniControllerIdleBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id rather than by tag.
        // imageContainer lands in slot 2, which matches the cast in the constructor, and title
        // lands in slot 3.
        sViewsWithIds.put(R.id.imageContainer, 2);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.title, 3);
    }
    // listeners
    public final OnClickListener mCallback29;

    public CastMiniControllerIdleBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are four slots: slot 0 is the root, slot 1 is btnDisconnect, and slots 2 and 3
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CastMiniControllerIdleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clearing the tags after mapping gives the views back to app code. The root's tag is then
        // set to this binding under R.id.dataBinding.
        this.btnDisconnect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the only bit executeBindings tests. On the
                // constructor's call it also replaces the all-ones field initializer, since
                // initializers run right after super returns.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setOnDisconnectClickListener(@Nullable java.lang.Runnable OnDisconnectClickListener) {
        this.mOnDisconnectClickListener = OnDisconnectClickListener;
        synchronized(this) {
            // The click handler reads mOnDisconnectClickListener at click time, so the new
            // Runnable applies on the next click even though executeBindings acts only on bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnDisconnect.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable onDisconnectClickListener = mOnDisconnectClickListener;
        if (onDisconnectClickListener != null) {
            // sourceId is not checked because this binding creates only one callback. A null
            // listener turns the click into a no-op.
            onDisconnectClickListener.run();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDisconnectClickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
