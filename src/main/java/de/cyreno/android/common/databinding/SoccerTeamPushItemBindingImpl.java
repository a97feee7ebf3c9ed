/*
 * Binds one team row: an icon, the team name and a checkable root layout whose checked state
 * follows an ObservableBoolean. Each setter stores its value, ORs a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and writes only the views
 * whose bits are set. The selection flag is also registered as observed slot 0, so changing its
 * value marks bit 1 through onFieldChange without another setSelected call.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.CheckableConstraintLayout;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

public final class SoccerTeamPushItemBindingImpl extends SoccerTeamPushItemBinding {

    // dirty bits: 1 = selected, 2 = team, 4 = invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final CheckableConstraintLayout mboundView0;

    public SoccerTeamPushItemBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // mapBindings resolves three views: index 0 is the root CheckableConstraintLayout, 1 is
        // the icon and 2 is the name, matching the casts in the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SoccerTeamPushItemBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] viewTags) {
        super(bindingComponent, root,
                (ShadowImageView) viewTags[1],
                (TextView) viewTags[2]);

        this.icon.setTag(null);
        this.mboundView0 = (CheckableConstraintLayout) viewTags[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 4 rather than OR-ing it in is enough because 4 alone hits both masks in
        // executeBindings (5 and 6), so the next pass refreshes every view.
        synchronized (this) { mDirtyFlags = 4L; }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        final ObservableBoolean iSelected = (ObservableBoolean) object;

        boolean rebind = false;
        // Field id 0 is the whole-object notification an ObservableBoolean sends when set, so any
        // value change marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                rebind = true;
            }
        }

        return rebind;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the same lock the setters use, so a setter
            // running during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ObservableBoolean iSelected = mSelected;
        final SoccerCompetitionTeam iTeam = mTeam;

        final boolean checked = (dirtyFlags & 5L) != 0L && iSelected != null && iSelected.get();
        final String teamName;
        final String teamImage;
        final String iconDescription;
        if ((dirtyFlags & 6L) != 0L) {
            if (iTeam != null) {
                teamName = iTeam.getName();
                teamImage = iTeam.getImageMediumPhone();
            } else {
                teamName = null;
                teamImage = null;
            }

            // The description is built even when no team is set, with a null name as the format
            // argument.
            iconDescription = this.icon.getResources().getString(R.string.cd_icon_of, teamName);
        } else {
            iconDescription = null;
            teamName = null;
            teamImage = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(iconDescription);
            }
            CustomBindingAdapter.loadImageInternal(this.icon, teamImage, 2, null);
            CustomBindingAdapter.setText(this.name, teamName);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView0.setChecked(checked);
        }
    }

    @Override
    public void setSelected(final ObservableBoolean iSelected) {
        // Moves the slot-0 listener onto the new observable, so its later value changes reach
        // onFieldChange.
        this.updateRegistration(0, iSelected);

        this.mSelected = iSelected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(159);

        super.requestRebind();
    }

    @Override
    public void setTeam(final SoccerCompetitionTeam iTeam) {
        // The team is not registered as observed, so changes inside the team object show only
        // after setTeam runs again.
        this.mTeam = iTeam;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(177);

        super.requestRebind();
    }

}
