/*
 * Binding for a row that has no expressions. All four views with ids are found through
 * sViewsWithIds, and the one flag bit only tracks whether the first pass has run. executeBindings
 * writes nothing to any view; it just clears the flags, which ends hasPendingBindings.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class ReminderSettingsSoccerTopNewsItemBindingImpl extends ReminderSettingsSoccerTopNewsItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from ids and slot 0 is the root layout, giving an array of 5. title
        // and subtitle are mapped but not kept in any field.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.subtitle, 3);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.btnRemove, 4);
    }

    public ReminderSettingsSoccerTopNewsItemBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ReminderSettingsSoccerTopNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the remove button and slot 1 is the image container, in the superclass
        // parameter order.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(de.cyreno.liveevents.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so invalidation just marks a pass as pending.
                mDirtyFlags = 0x1L;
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
        // There are no variables here: the value is not stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the whole pass, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
