/*
 * Shows the progress bar only while the loading flag is true and hides it otherwise. The flag is
 * an ObservableBoolean registered in observable slot 0. Calling set on it reaches onFieldChange,
 * and assigning a new object goes through setVariable; both mark bit 0x1. Bit 0x2 marks a full
 * invalidation, and both bits fall under the single mask 0x3.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class SearchResultsBindingImpl extends SearchResultsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // list goes to slot 2 and empty to slot 3. Slot 0 is the root and slot 1 the progress bar,
        // giving an array of 4.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }

    public SearchResultsBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Only the progress bar has an expression, so only its tag is reset.
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and changes nothing.
        if (86 == variableId) {
            androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) variable;
            // Moves the listener in slot 0 to the new object, so changes on a previously set flag
            // stop affecting this binding.
            updateRegistration(0, loading);
            this.mLoading = loading;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(86);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so anything else is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // ObservableBoolean.set reports its change with field id 0, so every set of the
            // loading flag lands here and marks bit 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        // Defaulting to false makes a null loading object hide the progress bar.
        boolean loadingGet = false;
        int progressVISIBLEProgressGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read loading.get() ? View.VISIBLE : View.GONE
                progressVISIBLEProgressGONE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progress.setVisibility(progressVISIBLEProgressGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading.get() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
