/*
 * Binds a single TextView to a group name, shown through a formatted string resource. setGroup
 * stores the name, raises bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock and, when either bit is set,
 * formats the text and writes it.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerCompetitionGroupHeaderBindingImpl extends SoccerCompetitionGroupHeaderBinding {

    @NonNull
    public final TextView mboundView0;
    public long mDirtyFlags = -1L;

    public SoccerCompetitionGroupHeaderBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Maps one slot: the root TextView itself.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private SoccerCompetitionGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, bindingComponent
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; the constructor calls this so the first pass sets the
            // text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the bits under the lock, so a setGroup call during this
        // pass raises its bit again instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String group = this.mGroup;
        android.content.res.Resources mboundView0AndroidResourcesResourcesMboundView0GetResources = null;
        java.lang.String mboundView0AndroidResourcesResourcesMboundView0GetResources1CouchfunkLiveeventsRStringSoccerCompetitionGroupAndGroup = null;

        // Gets the Resources from the bound view on each pass. The group is passed as the format
        // argument of R.string.soccer_competition_group even when it is null.
        if ((dirtyFlags & 0x3l) != 0) {
            // read mboundView0.getResources()
            mboundView0AndroidResourcesResourcesMboundView0GetResources = mboundView0.getResources();
            // read mboundView0.getResources().getString(R.string.soccer_competition_group, group)
            mboundView0AndroidResourcesResourcesMboundView0GetResources1CouchfunkLiveeventsRStringSoccerCompetitionGroupAndGroup = mboundView0AndroidResourcesResourcesMboundView0GetResources.getString(R.string.soccer_competition_group, group);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            CustomBindingAdapter.setText(this.mboundView0, mboundView0AndroidResourcesResourcesMboundView0GetResources1CouchfunkLiveeventsRStringSoccerCompetitionGroupAndGroup);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setGroup(java.lang.String Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Notifies observers with the property id before the rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The group is a plain String, so no observable fields exist to report changes.
        return false;
    }
}
