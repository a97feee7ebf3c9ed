/*
 * Binds a SoccerTeam to its row. The team name becomes the title and the image's content
 * description, and it is also passed into a string resource that fills the subtitle. The large
 * phone image URL is loaded into mboundView1. Only two bits exist: 0x1 is set by setTeam and 0x2
 * by invalidateAll, and both are covered by the single mask 0x3.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class ReminderSettingsSoccerTeamItemBindingImpl extends ReminderSettingsSoccerTeamItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image goes to slot 4 and btnRemove to slot 5. Slots 0 to 3 hold the root layout,
        // mboundView1, title and subtitle, which gives an array of 6.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.btnRemove, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ReminderSettingsSoccerTeamItemBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ReminderSettingsSoccerTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 5, 4, 3, 2 must match the superclass constructor: button, image
        // container, subtitle, title.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // mboundView1 has no id and is kept only here, not in the base class, because only this
        // class writes to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        root.setTag(de.cyreno.liveevents.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, since the one mask 0x3 includes it.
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
        // setTeam is the only way to assign the team; a generic id is never accepted.
        return false;
    }

    public void setTeam(de.cyreno.android.api.models.SoccerTeam Team) {
        this.mTeam = Team;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute every view in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.SoccerTeam team = mTeam;
        java.lang.String imageLargePhoneTeam = null;
        java.lang.String subtitleAndroidResourcesGetStringReminderDescriptionSoccerTeamTeamName = null;
        java.lang.String teamName = null;

        // The subtitle is formatted even when the team is null, in which case teamName is passed
        // as a null format argument.
        if ((dirtyFlags & 0x3L) != 0) {



                if (team != null) {
                    // read team.imageLargePhone
                    imageLargePhoneTeam = team.getImageLargePhone();
                    // read team.name
                    teamName = team.getName();
                }


                // read @string/reminder_description_soccer_team
                subtitleAndroidResourcesGetStringReminderDescriptionSoccerTeamTeamName = subtitle.getResources().getString(de.cyreno.liveevents.R.string.reminder_description_soccer_team, teamName);
        }
        // This uses the same mask as the read block, so every value computed above is written here
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if(android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView1.setContentDescription(teamName);
            }
            // The image URL goes into mboundView1, not into the image FrameLayout, along with
            // fixed extra arguments.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImageInternal(this.mboundView1, imageLargePhoneTeam, 2, null);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.subtitle, subtitleAndroidResourcesGetStringReminderDescriptionSoccerTeamTeamName);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.title, teamName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
