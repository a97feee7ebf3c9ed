/*
 * Binds a competition header made of a logo, the competition name, a gameday label and a gameday
 * button layout. Setters store a value, raise a dirty bit and request a rebind. executeBindings
 * clears the bits under the lock, works out visibility from the competition and the gameday, and
 * then writes only the affected views. Higher bits set during a pass exist only in its local copy
 * and record which branch was taken. The button shows only when the competition is in standings
 * and a gameday is present, and the logo hides when its address is empty.
 */
package de.cyreno.android.common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerCompetitionHeaderBindingImpl extends SoccerCompetitionHeaderBinding {

    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    /**
     * Dirty bits: 0x1 gameday, 0x2 competition and 0x4 everything. The value starts at -1 and the
     * constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public SoccerCompetitionHeaderBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Maps five slots: the root layout at 0, the logo at 1, the name at 2, the gameday button
        // at 3 and the gameday text at 4.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private SoccerCompetitionHeaderBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView
            , (LinearLayout) bindings[3]
        );
        this.btnGameday.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String gameday = this.mGameday;
        de.cyreno.android.api.models.SoccerCompetition competition = this.mCompetition;
        java.lang.String competitionGetCompetitionNameJavaLangStringMboundView2AndroidStringCompetitionCompetitionGetCompetitionName = null;
        boolean competitionGetInStandings = false;
        java.lang.String competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray = null;
        boolean competitionIsEmpty = false;
        int mboundView1Visibility = 0;
        boolean gamedayVisible = false;
        int btnGamedayVisibility = 0;

        // Mask 0x7 includes the gameday bit because the button's visibility depends on both
        // values. A null competition counts as not in standings; 0x40 marks in standings and 0x20
        // not in standings.
        if ((dirtyFlags & 0x7l) != 0) {
            // read competition.inStandings
            competitionGetInStandings = competition == null ? false : competition.getInStandings();
            if((dirtyFlags & 0x7l) != 0) {
                if(competitionGetInStandings) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
            }
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // read competition.getCompetitionName()
            competitionGetCompetitionNameJavaLangStringMboundView2AndroidStringCompetitionCompetitionGetCompetitionName = competition == null ? (java.lang.String) null : competition.getCompetitionName();
            // read competition.getImageMediumPhoneGray()
            competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray = competition == null ? (java.lang.String) null : competition.getImageMediumPhoneGray();
            // read TextUtils.isEmpty(competition.getImageMediumPhoneGray())
            competitionIsEmpty = TextUtils.isEmpty(competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray);
            if((dirtyFlags & 0x6l) != 0) {
                if(competitionIsEmpty) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }
            mboundView1Visibility = competitionIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Checks the gameday only when the competition is in standings; otherwise gamedayVisible
        // stays false.
        if ((dirtyFlags & 0x40l) != 0) {
            // read gameday != null
            gamedayVisible = gameday != null;
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // the gameday button only shows for competitions in standings
            if (!competitionGetInStandings) {
                gamedayVisible = false;
            }
            // Example: in standings with gameday "12" gives VISIBLE and 0x100. In standings with a
            // null gameday, or not in standings at all, gives GONE and 0x80.
            if(gamedayVisible) {
                    dirtyFlags |= 0x100l;
            }
            else {
                    dirtyFlags |= 0x80l;
            }
            btnGamedayVisibility = gamedayVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7l) != 0) {
            this.btnGameday.setVisibility(btnGamedayVisibility);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            // Image loading still runs with the empty or null address after the view has been
            // hidden.
            CustomBindingAdapter.loadImageInternal(this.mboundView1, competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray, 2, null);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.mboundView2, competitionGetCompetitionNameJavaLangStringMboundView2AndroidStringCompetitionCompetitionGetCompetitionName);
        }
        if ((dirtyFlags & 0x5l) != 0) {
            // Writes the gameday text under its own bit, whether or not the button is visible.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.mboundView4, gameday);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setGameday(java.lang.String Gameday) {
        this.mGameday = Gameday;
        synchronized(this) {
            // Bit 0x1 refreshes the gameday text and the button's visibility, but not the logo or
            // the name.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCompetition(SoccerCompetition Competition) {
        this.mCompetition = Competition;
        synchronized(this) {
            // Bit 0x2 refreshes the logo, the name and the button's visibility, and leaves the
            // gameday text alone.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain objects, so no observable field changes arrive.
        return false;
    }
}
