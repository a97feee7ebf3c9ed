/*
 * Binds a RadioGroup of three choices (team A, team B or neutral) to a selected team id, the two
 * team names and a checked-change listener. Each setter stores its value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits under
 * the lock and updates only the views whose inputs changed. The checked button comes from
 * comparing each team's string id with the text of selectedTeamId, with the neutral button used
 * when the id is zero. The selected-id observable is registered, so later changes to it mark the
 * binding dirty again through onFieldChange.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerCheckinSceneVotingBindingImpl extends SoccerCheckinSceneVotingBinding {

    /**
     * Lets mapBindings find the neutral button by its view id and put it in slot 3, since no bound
     * expression refers to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neutral, 3);
    }
    @NonNull
    public final RadioGroup mboundView0;
    /**
     * Holds one wrapper that is installed on the group; executeBindings changes the listener it
     * forwards to instead of building a new wrapper on each pass.
     */
    public OnCheckedChangeListenerImpl mOnCheckinListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Dirty bits: 0x1 selectedTeamId, 0x2 teamB, 0x4 teamA, 0x8 checkin listener and 0x20
     * everything. The value starts at -1, with all bits set, and the constructor's invalidateAll
     * call replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public SoccerCheckinSceneVotingBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Maps four slots: the root RadioGroup at 0, the team A and team B buttons at 1 and 2, and
        // the neutral button at 3.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private SoccerCheckinSceneVotingBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
            (RadioButton) bindings[1],
            (RadioButton) bindings[2]
        );
        this.mboundView0 = (RadioGroup) bindings[0];
        // Clears the tags once mapBindings has located the views. The root view keeps this binding
        // under R.id.dataBinding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.teamAName.setTag(null);
        this.teamBName.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a value changed since the last executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the bits under the lock, so a setter called during this
        // pass raises its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SoccerCompetitionTeam teamB = this.mTeamB;
        SoccerCompetitionTeam teamA = this.mTeamA;
        ObservableInt selectedTeamId = this.mSelectedTeamId;
        RadioGroup.OnCheckedChangeListener checkinListener = this.mOnCheckinListener;
        String teamANameGetNameJavaLangStringTeamANameBound = null;
        String teamAGetIdString = null;
        int checkinCheckedId = 0;
        boolean checkinTeamATeamAGetIdString = false;
        int selectedTeamIdGetMValue = 0;
        String selectedTeamIdGetMValueJavaLangString = null;
        String teamBGetIdString = null;
        OnCheckedChangeListenerImpl checkinListenerCheckinListener = null;
        boolean checkinTeamBTeamBGetIdString = false;
        boolean selectedTeamIdIsZero = false;
        String teamBNameGetNameJavaLangStringTeamBNameBound = null;

        // Bit mask 0x22 means teamB changed or a full refresh is due; a null teamB gives a null
        // name.
        if ((dirtyFlags & 0x22l) != 0) {
            // read teamB.getName()
            teamBNameGetNameJavaLangStringTeamBNameBound = teamB == null ? (java.lang.String) null : teamB.getName();
        }
        // Bit mask 0x27 covers every input to the checked button: the selected id, either team or
        // a full refresh. A null observable counts as id 0, so its text is "0".
        if ((dirtyFlags & 0x27l) != 0) {
            // read selectedTeamId.get()
            selectedTeamIdGetMValue = selectedTeamId == null ? 0 : selectedTeamId.get();
            // read String.valueOf(selectedTeamId.get())
            selectedTeamIdGetMValueJavaLangString = String.valueOf(selectedTeamIdGetMValue);
            if((dirtyFlags & 0x24l) != 0) {
                // read teamA.getName()
                teamANameGetNameJavaLangStringTeamANameBound = teamA == null ? (java.lang.String) null : teamA.getName();
            }
            // read teamA.getId()
            teamAGetIdString = teamA == null ? (java.lang.String) null : teamA.getId();
            // read teamA.getId().equals(String.valueOf(selectedTeamId.get()))
            checkinTeamATeamAGetIdString = (teamAGetIdString) != null ? teamAGetIdString.equals(selectedTeamIdGetMValueJavaLangString) : false;
            // Bits 0x800 and 0x400 exist only in this local copy. Bit 0x400 means team A did not
            // match, and it enables the neutral and team B checks below. Example: selected id 7
            // with teamA id "7" sets 0x800; teamA id "3" sets 0x400.
            if((dirtyFlags & 0x27l) != 0) {
                if(checkinTeamATeamAGetIdString) {
                        dirtyFlags |= 0x800l;
                }
                else {
                        dirtyFlags |= 0x400l;
                }
            }
        }
        // When the listener is null no wrapper is chosen, so the later setOnCheckedChangeListener
        // call passes null and removes the group's listener.
        if ((dirtyFlags & 0x28l) != 0 && checkinListener != null) {
            // reuse one wrapper around the current checkin listener
            checkinListenerCheckinListener = this.mOnCheckinListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
            if (checkinListenerCheckinListener == null) {
                checkinListenerCheckinListener = new OnCheckedChangeListenerImpl();
                this.mOnCheckinListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = checkinListenerCheckinListener;
            }
            checkinListenerCheckinListener.value = checkinListener;
        }
        // Runs only when team A did not match, and reads the observable's value again directly.
        if ((dirtyFlags & 0x400l) != 0) {
            if (selectedTeamId != null) {
                selectedTeamIdGetMValue = selectedTeamId.get();
            }
            // read selectedTeamId.get() == 0
            selectedTeamIdIsZero = selectedTeamIdGetMValue == 0;
            if((dirtyFlags & 0x400l) != 0) {
                // Example: selected id 0 with teamA id "3" sets 0x200 and picks neutral; selected
                // id 5 sets 0x100 and goes on to try team B.
                if(selectedTeamIdIsZero) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x100l;
                }
            }
        }
        // Compares team B only when team A failed and the id is not zero. Example: selected id 5
        // with teamB id "5" gives R.id.teamBName; teamB id "9" leaves the result at 0.
        if ((dirtyFlags & 0x100l) != 0) {
            // read String.valueOf(selectedTeamId.get())
            selectedTeamIdGetMValueJavaLangString = String.valueOf(selectedTeamIdGetMValue);
            // read teamB.getId()
            teamBGetIdString = teamB == null ? (java.lang.String) null : teamB.getId();
            // read teamB.getId().equals(String.valueOf(selectedTeamId.get()))
            checkinTeamBTeamBGetIdString = (teamBGetIdString) != null ? teamBGetIdString.equals(selectedTeamIdGetMValueJavaLangString) : false;
            if((dirtyFlags & 0x100l) != 0) {
                if(checkinTeamBTeamBGetIdString) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }
            checkinCheckedId = (checkinTeamBTeamBGetIdString) ? R.id.teamBName : 0;
        }
        // Neutral replaces the result only when the id is zero. Without bit 0x400, the result is
        // reset to 0 before the team A check below.
        if ((dirtyFlags & 0x400l) != 0) {
            if (selectedTeamIdIsZero) {
                checkinCheckedId = R.id.neutral;
            }
        } else {
            checkinCheckedId = 0;
        }
        // This check runs last, so team A takes precedence: if teamA's id is "0" and the selected
        // id is 0, team A is checked rather than neutral.
        if ((dirtyFlags & 0x27l) != 0) {
            if (checkinTeamATeamAGetIdString) {
                checkinCheckedId = R.id.teamAName;
            }
        } else {
            checkinCheckedId = 0;
        }
        if ((dirtyFlags & 0x27l) != 0) {
            // Calls check only on a real change, since check is also what fires the group's
            // listener.
            if(this.mboundView0.getCheckedRadioButtonId() != checkinCheckedId) {
                this.mboundView0.check(checkinCheckedId);
            }
        }
        // The listener is attached after the check above, so the first pass does not report its
        // initial check. On later passes the reused wrapper already forwards to the updated
        // listener.
        if ((dirtyFlags & 0x28l) != 0) {
            this.mboundView0.setOnCheckedChangeListener(checkinListenerCheckinListener);
        }
        // The team names are written under their own bits (0x24 for A, 0x22 for B), independent of
        // which button is checked.
        if ((dirtyFlags & 0x24l) != 0) {
            CustomBindingAdapter.setText(this.teamAName, teamANameGetNameJavaLangStringTeamANameBound);
        }
        if ((dirtyFlags & 0x22l) != 0) {
            CustomBindingAdapter.setText(this.teamBName, teamBNameGetNameJavaLangStringTeamBNameBound);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setTeamB(SoccerCompetitionTeam TeamB) {
        this.mTeamB = TeamB;
        // Each setter ORs in its own bit, notifies property observers with its id and then
        // schedules a rebind. The views change only when executeBindings runs.
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setTeamA(SoccerCompetitionTeam TeamA) {
        this.mTeamA = TeamA;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setOnCheckinListener(RadioGroup.OnCheckedChangeListener OnCheckinListener) {
        this.mOnCheckinListener = OnCheckinListener;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setGame(SoccerGame Game) {
        // Only stores the game; no dirty bit is raised and no rebind is requested.
        this.mGame = Game;
    }
    @Override
    public void setSelectedTeamId(ObservableInt selectedTeamId) {
        // Moves the change listener from the previous observable to this one under local field 0,
        // so later set() calls reach onFieldChange.
        updateRegistration(0, selectedTeamId);
        this.mSelectedTeamId = selectedTeamId;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true marks the binding dirty so the base class schedules a rebind;
                // only local field 0 is ever registered here.
                return onChangeSelectedTeamId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTeamId(ObservableInt SelectedTeamId, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // A change reported with any other field id leaves the binding unchanged.
        return false;
    }

    /**
     * Forwards each event to value. executeBindings installs the wrapper only after giving value a
     * non-null listener.
     */
    public static final class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        public RadioGroup.OnCheckedChangeListener value;

        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            value.onCheckedChanged(group, checkedId);
        }
    }
}
