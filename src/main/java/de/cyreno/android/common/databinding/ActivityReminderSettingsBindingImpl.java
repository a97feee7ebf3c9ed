/*
 * Keeps the reminder settings views in step with the two bound values. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind: 0x1 for the count and 0x2 for the
 * arrow switch, while invalidateAll sets 0x4. executeBindings later takes and clears the flags
 * under the lock and touches only views whose inputs changed. The count is an ObservableInt
 * registered at local field slot 0, so its own changes come back through onFieldChange and set the
 * same 0x1 bit. A count of zero shows the empty text and hides the list, and the arrow appears
 * only when the switch is also on.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class ActivityReminderSettingsBindingImpl extends ActivityReminderSettingsBinding  {

    /**
     * Gives the guideline's view id slot 4 of the bindings array, so mapBindings stores that view
     * there although it has no expression.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyreno.liveevents.R.id.guide, 4);
    }

    public ActivityReminderSettingsBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Collects the five views under root into slots 0 to 4 and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityReminderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.cyreno.oss.hintarrowview.HintArrowView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // the guide is only laid out, never bound
        androidx.constraintlayout.widget.Guideline guide = (androidx.constraintlayout.widget.Guideline) bindings[4];
        // mapBindings has already located these views, so their tags are cleared here.
        this.arrowView.setTag(null);
        this.empty.setTag(null);
        this.list.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view before invalidateAll schedules the first full
        // bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is included in every mask in executeBindings (0x5
                // and 0x7), so the next pass recomputes all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable can be set by id here; callers use the typed setters.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setReminderCount(androidx.databinding.ObservableInt ReminderCount) {
        // Registers the new ObservableInt at slot 0 before storing it, so its later value changes
        // reach onFieldChange.
        updateRegistration(0, ReminderCount);
        this.mReminderCount = ReminderCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setShowHintArrow(boolean ShowHintArrow) {
        // The switch is a plain boolean with no observer, so only this setter marks it dirty.
        this.mShowHintArrow = ShowHintArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderCount(androidx.databinding.ObservableInt ReminderCount, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reminderCountGet = 0;
        androidx.databinding.ObservableInt reminderCount = mReminderCount;
        boolean showHintArrow = mShowHintArrow;
        boolean reminderCountGetEqual0 = false;
        int reminderCountGetEqual0ViewVISIBLEViewGONE = 0;
        int showHintArrowReminderCountGetEqual0ViewVISIBLEViewGONE = 0;
        boolean showHintArrowReminderCountGetEqual0 = false;
        int reminderCountGetEqual0ViewGONEViewVISIBLE = 0;

        // Runs when the count or everything is dirty. A null ObservableInt leaves the value at 0,
        // so a missing count is shown as empty: empty text VISIBLE, list GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (reminderCount != null) {
                    // read the reminder count's value
                    reminderCountGet = reminderCount.get();
                }

                // read reminderCount == 0
                reminderCountGetEqual0 = (reminderCountGet) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(reminderCountGetEqual0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read reminderCount == 0 ? View.VISIBLE : View.GONE
                reminderCountGetEqual0ViewVISIBLEViewGONE = ((reminderCountGetEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reminderCount == 0 ? View.GONE : View.VISIBLE
                reminderCountGetEqual0ViewGONEViewVISIBLE = ((reminderCountGetEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x7 covers the count, the switch and full invalidation; a set switch adds 0x400,
        // which requires the count to be read below.
        if (((dirtyFlags & 0x7L) != 0) && ((dirtyFlags & 0x7L) != 0)) {
            if(showHintArrow) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // Reads the count again when the switch is on, so the arrow decision uses a current value
        // even if only the switch changed. Example: the count is 0 and only setShowHintArrow(true)
        // ran (flags 0x2); the block above is skipped, this one yields true, and the arrow becomes
        // VISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {

                if (reminderCount != null) {
                    // read the reminder count's value
                    reminderCountGet = reminderCount.get();
                }

                // read reminderCount == 0
                reminderCountGetEqual0 = (reminderCountGet) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(reminderCountGetEqual0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read showHintArrow ? reminderCount == 0 : false
                showHintArrowReminderCountGetEqual0 = ((showHintArrow) ? (reminderCountGetEqual0) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(showHintArrowReminderCountGetEqual0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the arrow only shows while there are no reminders
                showHintArrowReminderCountGetEqual0ViewVISIBLEViewGONE = ((showHintArrowReminderCountGetEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The arrow is updated when the count or the switch changed; the empty text and the list
        // only when the count changed, since only the 0x5 block computed their values.
        if ((dirtyFlags & 0x7L) != 0) {
            this.arrowView.setVisibility(showHintArrowReminderCountGetEqual0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.empty.setVisibility(reminderCountGetEqual0ViewVISIBLEViewGONE);
            this.list.setVisibility(reminderCountGetEqual0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
