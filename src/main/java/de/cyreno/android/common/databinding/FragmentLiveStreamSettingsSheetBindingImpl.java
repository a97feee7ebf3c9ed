/*
 * Binds a settings sheet in which a title text view is filled through a custom text adapter and a
 * close button's clicks run a caller-supplied Runnable. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. The close button's listener is
 * attached on a full rebind, and it looks up the current Runnable at click time, so a new Runnable
 * needs no view update.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class FragmentLiveStreamSettingsSheetBindingImpl extends FragmentLiveStreamSettingsSheetBinding implements de.cyreno.android.common.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; the list
     * goes to slot 3, which matches the RecyclerView cast in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyreno.liveevents.R.id.list, 3);
    }

    // OnClickListener for binding
    public final de.cyreno.android.common.generated.callback.OnClickListener mCallback36;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentLiveStreamSettingsSheetBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: the root ConstraintLayout at 0, the title at 1, the close
        // button at 2 and the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLiveStreamSettingsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback36 = new de.cyreno.android.common.generated.callback.OnClickListener(this, 1);
        // Sets every input as dirty, so the first executeBindings both attaches the click listener
        // and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone means everything is dirty; both masks
                // in executeBindings contain it (0x4 for the listener, 0x5 for the title).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means the views still lag behind the
            // stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so values can be set only through the typed setters.
        return false;
    }

    @Override
    public void setOnCloseClickListener(java.lang.Runnable OnCloseClickListener) {
        // Bit 0x2 appears in neither executeBindings mask, so the rebind requested here writes no
        // view; the new Runnable takes effect on the next click because _internalCallbackOnClick
        // reads this field at that moment.
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings rewrites the title
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs while views
            // are being written sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: right after construction the flags are 0x4, so both blocks run. After only
        // setTitle they are 0x1, so 0x1 & 0x4 == 0 skips the listener and 0x1 & 0x5 != 0 updates
        // the title.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onCloseClickListenerJavaLangObjectNull = false;
        // Reads the field once into a local, so a setter on another thread cannot change it
        // between the null check and run().
        java.lang.Runnable onCloseClickListener = mOnCloseClickListener;

        onCloseClickListenerJavaLangObjectNull = (onCloseClickListener) != (null);
        // When no Runnable has been set, a click does nothing.
        if (onCloseClickListenerJavaLangObjectNull) {
            onCloseClickListener.run();
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onCloseClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
