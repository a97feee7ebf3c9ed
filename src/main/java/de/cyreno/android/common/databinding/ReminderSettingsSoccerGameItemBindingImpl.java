/*
 * Binds one soccer game reminder row: two team images and names, a date text and a start time
 * shown as HH:mm. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * then updates only the views whose inputs changed. Bit 0x10 is set only by invalidateAll and is
 * part of every mask, so a full invalidation refreshes every view. The constructor maps the views,
 * resets their tags and invalidates, so the first pass writes everything.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class ReminderSettingsSoccerGameItemBindingImpl extends ReminderSettingsSoccerGameItemBinding {

    /**
     * Holds views that have ids but no expressions: vs goes to slot 7 and btnRemove to slot 8.
     * Slots 0 to 6 hold the bound views, so the array passed to mapBindings needs 9 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs, 7);
        sViewsWithIds.put(R.id.btnRemove, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ReminderSettingsSoccerGameItemBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills the 9-slot array that the private
        // constructor then picks apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ReminderSettingsSoccerGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order 8, 3, 5, 4, 6 (remove button, iconA, iconB, nameA, nameB) and
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[8]
            , (de.cyreno.android.common.ui.views.ShadowImageView) bindings[3]
            , (de.cyreno.android.common.ui.views.ShadowImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views carry a layout tag that is used only to find them during mapping; it is
        // reset to null once the view is held in a field.
        this.iconA.setTag(null);
        this.iconB.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameA.setTag(null);
        this.nameB.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already covers every mask in
                // executeBindings (0x11, 0x12, 0x1c and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding counts as pending from construction until
            // its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id gives false: the four inputs can only be assigned through the typed setters below.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    public void setUtils(de.cyreno.android.common.epg.ui.EpgUtils Utils) {
        this.mUtils = Utils;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1c, so a new utils object recomputes the date text
            // and leaves the names, images and time alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public void setTeamA(de.cyreno.android.api.models.SoccerCompetitionTeam TeamA) {
        this.mTeamA = TeamA;
        synchronized(this) {
            // Bit 0x1 is in mask 0x11 only, so only iconA and nameA are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setTeamB(de.cyreno.android.api.models.SoccerCompetitionTeam TeamB) {
        this.mTeamB = TeamB;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12 only, so only iconB and nameB are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setGame(de.cyreno.android.api.models.SoccerGame Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x8 is in both 0x1c and 0x18, so a new game refreshes the date text and the
            // HH:mm time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a setter that runs during binding
        // leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works on a single, consistent set of
        // inputs.
        de.cyreno.android.api.models.SoccerCompetitionTeam teamA = mTeamA;
        de.cyreno.android.api.models.SoccerCompetitionTeam teamB = mTeamB;
        de.cyreno.android.common.epg.ui.EpgUtils utils = mUtils;
        java.lang.String imageUrlA = null;
        java.lang.String getEpgDateText1 = null;
        java.lang.String getEpgDateTextUtilsEpgDateText = null;
        de.cyreno.android.api.models.SoccerGame game = mGame;
        java.lang.String nameA = null;
        java.lang.String imageUrlB = null;
        java.lang.String nameB = null;
        org.joda.time.DateTime gameStarttime = null;

        if ((dirtyFlags & 0x11L) != 0) {


                // A null team leaves both the image URL and the name null, and the adapters below
                // still receive those nulls.
                if (teamA != null) {
                    // read team.imageSmallPhone
                    imageUrlA = teamA.getImageSmallPhone();
                    // read team.name
                    nameA = teamA.getName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                if (teamB != null) {
                    // read team.imageSmallPhone
                    imageUrlB = teamB.getImageSmallPhone();
                    // read team.name
                    nameB = teamB.getName();
                }
        }
        // Example: after only setUtils the copy is 0x4; 0x4 & 0x1c is nonzero, so the date text is
        // recomputed, while 0x4 & 0x18 is zero, so the time view is not touched.
        if ((dirtyFlags & 0x1cL) != 0) {



                // With no game the start time stays null and is still handed to getEpgDateText.
                // With no utils the date text stays null.
                if (game != null) {
                    // read game.starttime
                    gameStarttime = game.getStarttime();
                }


                if (utils != null) {
                    // read utils.getEpgDateText(game.starttime)
                    getEpgDateText1 = utils.getEpgDateText(gameStarttime);
                }
                getEpgDateTextUtilsEpgDateText = getEpgDateText1;
        }
        // Example: setTeamA alone gives 0x1, which passes only this mask (0x11) and the matching
        // read above.
        if ((dirtyFlags & 0x11L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(imageUrlA, this.iconA);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.nameA, nameA);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(imageUrlB, this.iconB);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.nameB, nameB);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.mboundView1, getEpgDateTextUtilsEpgDateText);
        }
        // The time depends only on the game, so utils (0x4) is left out of this mask.
        if ((dirtyFlags & 0x18L) != 0) {

            // The pattern HH:mm gives the 24-hour hour and the minutes of the start time.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setTimeFormat(this.mboundView2, gameStarttime, "HH:mm");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamA
        flag 1 (0x2L): teamB
        flag 2 (0x4L): utils
        flag 3 (0x8L): game
        flag 4 (0x10L): null
    flag mapping end*/
}
