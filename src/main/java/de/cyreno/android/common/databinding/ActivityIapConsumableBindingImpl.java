/*
 * Binds an ObservableBoolean loading flag to a LoadingUI and a NestedScrollView. While the flag is
 * true, the loading UI is set to loading and the scroll view is INVISIBLE; otherwise the scroll
 * view is VISIBLE. setLoading registers the observable at local slot 0, so later value changes
 * reach onFieldChange, which marks bit 0x1 and asks for a rebind. executeBindings then reads the
 * current value and updates both views. invalidateAll sets 0x2, so a full pass applies them even
 * with no flag set, and a null observable counts as false.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.liveevents.R;

public final class ActivityIapConsumableBindingImpl extends ActivityIapConsumableBinding {

    // views
    public static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 loading, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Only the views at slots 3 to 6 are listed by id. Slots 0 to 2 are the root FrameLayout,
        // the scroll view and the loading UI, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productContainer, 3);
        sViewsWithIds.put(R.id.btnPurchase, 4);
        sViewsWithIds.put(R.id.totalPrice, 5);
        sViewsWithIds.put(R.id.disclaimer, 6);
    }

    @NonNull
    public final FrameLayout mboundView0;

    // full binding
    public ActivityIapConsumableBindingImpl(
            @NonNull final View root, final DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root FrameLayout, 1 the scroll view, 2 the loading UI, and 3 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityIapConsumableBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 4 (the
        // purchase button) comes first, then slots 6, 2, 3, 1 and 5.
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[6], (LoadingUI) bindings[2], (GridLayout) bindings[3], (NestedScrollView) bindings[1], (TextView) bindings[5]);
        this.loadingUi.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0, the loading observable, is the only one this method acts on; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        final ObservableBoolean loading = (ObservableBoolean) object;
        // Only field id 0 sets the loading bit. Returning true tells the caller a rebind is
        // needed, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings includes.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    // observable field setters
    @Override
    public final void setLoading(@Nullable final ObservableBoolean object) {
        // Moves the slot-0 listener from the previous observable to this one before the field is
        // replaced.
        updateRegistration(0, object);
        this.mLoading = object;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // observed fields
        final ObservableBoolean loading = this.mLoading;
        boolean loadingGet = false;
        final int scrollViewVisibility;

        // 0x3 is the loading bit 0x1 or the full bit 0x2; for example, flags of 0x2 after
        // invalidateAll pass this test.
        final boolean isLoading = (dirtyFlags & 0x3L) != 0x0L;

        // setting fields
        if (isLoading) {
            // With a null observable, loadingGet stays false, so the loading UI gets false and the
            // scroll view becomes VISIBLE.
            if (loading != null) {
                loadingGet = loading.get();
            }
            if (isLoading) {
                if (loadingGet) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (loadingGet) {
                // INVISIBLE rather than GONE keeps the scroll view's space in the layout while
                // content is loading.
                scrollViewVisibility = View.INVISIBLE;
            } else {
                scrollViewVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Both views are updated from the same value; for example, get() returning true
                // gives setLoading(true) and an INVISIBLE scroll view.
                this.loadingUi.setLoading(loadingGet);
                this.scrollView.setVisibility(scrollViewVisibility);
            }
        }
    }
}
