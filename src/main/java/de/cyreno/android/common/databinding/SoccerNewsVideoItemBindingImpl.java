/*
 * Wires one click listener onto the channel button of a video list item. Setting the listener
 * stores it, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags and clears them under the object lock, then attaches a reused OnClickListenerImpl proxy
 * that forwards clicks to the stored listener. Bit 0x2 is the full-invalidation bit that
 * invalidateAll sets, so the first pass after construction always applies the listener, even a
 * null one.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;

public final class SoccerNewsVideoItemBindingImpl extends SoccerNewsVideoItemBinding {

    /**
     * Maps the title and list view ids to slots 2 and 3 of the array that mapBindings fills, so
     * those views are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.list, 3);
    }

    public long mDirtyFlags = -1L;

    public SoccerNewsVideoItemBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree into an array of four slots, and the private
        // constructor then casts the entries it needs out of that array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SoccerNewsVideoItemBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[3]);
        // The lookup tags are cleared once the views are held in fields.
        this.channelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag id lets it be fetched again from the root
        // view.
        root.setTag(de.cyreno.liveevents.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, and the 0x3 mask in executeBindings includes it, so the next
            // pass rebinds everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending work, including the all-ones value that the
            // field starts with.
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // No variable is accepted by id, so callers must use the typed setter.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared in one locked step, so a setter running during the bind
        // sets its bit again for a later pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables
        final View.OnClickListener elementClickListener = this.mOnElementClickListener;

        long dirtyFlagsOrInverse;
        OnClickListenerImpl onClickListenerImpl = null;
        dirtyFlagsOrInverse = dirtyFlags & 0x3L;

        if (dirtyFlagsOrInverse != 0L) {
            // With a null listener no proxy is handed out, so the button below receives null and
            // loses its click handler.
            if (elementClickListener != null) {
                // reuse the proxy listener between rebinds
                OnClickListenerImpl onClickListenerImplProxy = mOnElementClickListenerOnClickAndroidViewViewOnClickListener;
                if (onClickListenerImplProxy == null) {
                    onClickListenerImplProxy = new OnClickListenerImpl();
                    mOnElementClickListenerOnClickAndroidViewViewOnClickListener = onClickListenerImplProxy;
                }
                onClickListenerImpl = onClickListenerImplProxy;
                onClickListenerImpl.value = elementClickListener;
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.channelButton.setOnClickListener(onClickListenerImpl);
        }
    }

    @Override
    public final void setOnElementClickListener(final View.OnClickListener onElementClickListener) {
        this.mOnElementClickListener = onElementClickListener;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask checked by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that the property id changed before the rebind is scheduled.
        notifyPropertyChanged(116);
        requestRebind();
    }

    /**
     * A stable proxy installed on the button; its value is swapped on each rebind, so the button
     * keeps the same listener object.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(final View view) {
            // value is only ever assigned a non-null listener before this proxy is attached.
            value.onClick(view);
        }

    }

    /**
     * Cached proxy, created on the first bind that has a non-null listener and reused afterwards.
     */
    public OnClickListenerImpl mOnElementClickListenerOnClickAndroidViewViewOnClickListener;

}
