/*
 * Wires up the channel detail layout, whose only bound value is an EPG time forwarded to the time
 * picker view. Seven views are mapped: the root coordinator layout in slot 0, the time picker
 * through its binding tag in slot 1, and five views found by id in slots 2 to 6. setEpgTime sets
 * bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and executeBindings acts on either
 * bit.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class EpgChannelDetailBindingImpl extends EpgChannelDetailBinding  {

    /**
     * Id-to-slot table for views without binding tags. The slots must match the casts passed to
     * the base constructor; for example, the bottom sheet id maps to slot 6, which is cast to
     * NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.loadingUi, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.contentScrim, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
    }

    public EpgChannelDetailBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private EpgChannelDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (NestedScrollView) bindings[6]
            , (View) bindings[5]
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (LoadingUI) bindings[3]
            , (EpgTimePickerView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.timePickerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes the 0x3 mask, so the time is pushed to
                // the picker again.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id; setEpgTime is the only way to set the time.
        return false;
    }

    @Override
    public final void setEpgTime(DateTime EpgTime) {
        this.mEpgTime = EpgTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a time set during this pass raises
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.joda.time.DateTime epgTime = this.mEpgTime;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null time is skipped, so the picker keeps the last time it received instead of
            // being cleared.
            if (epgTime != null) {
                this.timePickerView.setEpgTime(epgTime);
            }
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
