/*
 * Shows a SoccerCompetition as a gray medium emblem with a content description, plus a name text.
 * setCompetition stores the object, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings clears the flags and, when either bit was set, reads the name and image
 * from the competition and writes them to the views. A null competition leaves the name and image
 * null, and those nulls are passed to the views unchanged.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class CompetitionHeaderIconBindingImpl extends CompetitionHeaderIconBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public CompetitionHeaderIconBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // All three slots are found by tag: slot 0 is the root row, slot 1 the emblem and slot 2
        // the name text. No view is looked up by id, hence the null id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CompetitionHeaderIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.clCompetitionRow.setTag(null);
        this.leagueEmblem.setTag(null);
        // The name TextView has no field in the base class, so it is kept here.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // On the constructor's call this also replaces the all-ones initializer with 0x2.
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
        // Returns false for every id, so callers must use setCompetition.
        return false;
    }

    @Override
    public final void setCompetition(@Nullable de.cyreno.android.api.models.SoccerCompetition Competition) {
        this.mCompetition = Competition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // The flags are copied and cleared under the lock, so a setCompetition call during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String competitionResolveNullAndroidStringCdIconOfCompetitionCompetitionName = null;
        java.lang.String competitionResolveNullGetCompetitionName = null;
        java.lang.String competitionResolveNullGetImageMediumPhoneGray = null;
        de.cyreno.android.api.models.SoccerCompetition competition = mCompetition;

        // Mask 0x3 matches either the setter bit 0x1 or the full-rebind bit 0x2, so both cases run
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (competition != null) {
                    competitionResolveNullGetCompetitionName = competition.getCompetitionName();
                    competitionResolveNullGetImageMediumPhoneGray = competition.getImageMediumPhoneGray();
                }

                // The name, which may be null, fills the cd_icon_of format string for the emblem's
                // content description.
                competitionResolveNullAndroidStringCdIconOfCompetitionCompetitionName = leagueEmblem.getResources().getString(R.string.cd_icon_of, competitionResolveNullGetCompetitionName);
        }
        // The same mask applies again, so all three view writes happen together after the values
        // have been read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.leagueEmblem.setContentDescription(competitionResolveNullAndroidStringCdIconOfCompetitionCompetitionName);
            }

            CustomBindingAdapter.loadImage(competitionResolveNullGetImageMediumPhoneGray, this.leagueEmblem);
            CustomBindingAdapter.setText(this.mboundView2, competitionResolveNullGetCompetitionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competition
        flag 1 (0x2L): null
        flag mapping end*/
}
