/*
 * Binds a check-in card layout made of a title, a share button and a ViewSwitcher that holds two
 * included scenes, one for voting and one for results. Each typed setter stores its value, raises
 * one bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits and
 * recomputes only the expressions whose bits are set. It forwards game, teams, selected team id
 * and check-in listener to the two included bindings and executes them in the same pass. The four
 * observable values are registered in slots 0–3, so their own set calls come back through
 * onFieldChange and raise the same dirty bits.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.format.DateTimeFormatter;

public final class SoccerCheckinCardBindingImpl extends SoccerCheckinCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 binding slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view at binding index 2, the ViewSwitcher, contains two included layouts, and their
        // bindings are stored at indices 4 and 5 of the mapped array.
        sIncludes.setIncludes(2, 
            new String[] {"soccer_checkin_scene_voting", "soccer_checkin_scene_result"},
            new int[] {4, 5},
            new int[] {R.layout.soccer_checkin_scene_voting,
                R.layout.soccer_checkin_scene_result});
        // These views have an id but no binding expression; titleView is mapped to slot 6 and card
        // to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.card, 7);
    }
    // views
    @NonNull
    public final android.widget.ViewSwitcher viewSwitcher;
    /**
     * Binding for the included voting scene, which is displayed when resultsVisible is false or
     * null.
     */
    public final de.cyreno.android.common.databinding.SoccerCheckinSceneVotingBinding votingBinding;
    public final de.cyreno.android.common.databinding.SoccerCheckinSceneResultBinding resultBinding;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    public de.cyreno.android.common.databinding.SoccerCheckinCardBindingImpl.OnClickListenerImpl mShareClickListener;

    /**
     * Maps the inflated view tree into an 8-slot array and hands it to the private constructor.
     * The slots are 0 root, 1 share button, 2 switcher, 3 title, 4–5 included bindings and 6–7
     * id-only views.
     */
    public SoccerCheckinCardBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SoccerCheckinCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up as the share button, which this class later reaches as the inherited
        // shareButton field.
        super(bindingComponent, root, (ImageButton) bindings[1]);
        final androidx.cardview.widget.CardView bindingCard = (androidx.cardview.widget.CardView) bindings[7];
        final android.widget.TextView bindingTitleView = (android.widget.TextView) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[2];
        this.viewSwitcher.setTag(null);
        this.votingBinding = (de.cyreno.android.common.databinding.SoccerCheckinSceneVotingBinding) bindings[4];
        // Registering the included binding as contained routes any rebind it requests through this
        // card's requestRebind.
        setContainedBinding(this.votingBinding);
        this.resultBinding = (de.cyreno.android.common.databinding.SoccerCheckinSceneResultBinding) bindings[5];
        setContainedBinding(this.resultBinding);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with every expression dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so this one bit
                // forces each expression to be reapplied. The included bindings are invalidated as
                // well and receive the card's forwarded values in the same pass.
                mDirtyFlags = 0x200L;
        }
        votingBinding.invalidateAll();
        resultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The card counts as pending if it has dirty bits of its own or if either included scene
        // still has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (votingBinding.hasPendingBindings()) {
            return true;
        }
        if (resultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so values can only be supplied through the typed
        // setters, and setting a variable by id returns false.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on so both included scenes observe under the same lifecycle as the
        // card.
        super.setLifecycleOwner(owner);
        votingBinding.setLifecycleOwner(owner);
        resultBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setResultsVisible(androidx.databinding.ObservableBoolean ResultsVisible) {
        // Slot 0 puts a listener on the ObservableBoolean in place of any earlier one. A later
        // resultsVisible.set(...) then re-enters through onFieldChange case 0 and raises the same
        // 0x1 bit.
        updateRegistration(0, ResultsVisible);
        this.mResultsVisible = ResultsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public final void setShareVisible(androidx.databinding.ObservableBoolean ShareVisible) {
        // Slot 1; changes to this flag only affect the share button's visibility.
        updateRegistration(1, ShareVisible);
        this.mShareVisible = ShareVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public final void setTeamB(de.cyreno.android.api.models.SoccerCompetitionTeam TeamB) {
        // The team is not registered for change events, so only calling this setter again raises
        // 0x10.
        this.mTeamB = TeamB;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public final void setSelectedTeamId(androidx.databinding.ObservableInt SelectedTeamId) {
        // Slot 2. The ObservableInt object itself, not its current value, is later forwarded to
        // the voting scene.
        updateRegistration(2, SelectedTeamId);
        this.mSelectedTeamId = SelectedTeamId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public final void setTeamA(de.cyreno.android.api.models.SoccerCompetitionTeam TeamA) {
        this.mTeamA = TeamA;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public final void setTitle(androidx.databinding.ObservableField<java.lang.String> Title) {
        // Slot 3; a later title.set(...) raises 0x8 again through onChangeTitle.
        updateRegistration(3, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public final void setOnShareClickListener(android.view.View.OnClickListener OnShareClickListener) {
        // Stored as given; executeBindings wraps it in mShareClickListener rather than attaching
        // it to the button directly.
        this.mOnShareClickListener = OnShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public final void setOnCheckinListener(android.widget.RadioGroup.OnCheckedChangeListener OnCheckinListener) {
        this.mOnCheckinListener = OnCheckinListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public final void setGame(de.cyreno.android.api.models.SoccerGame Game) {
        // Raises 0x100, and executeBindings forwards the game to both scenes.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in the setters (0 results, 1
        // share, 2 selected team, 3 title). Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResultsVisible(fieldId);
            case 1 :
                return onChangeShareVisible(fieldId);
            case 2 :
                return onChangeSelectedTeamId(fieldId);
            case 3 :
                return onChangeTitle(fieldId);
        }
        return false;
    }
    private boolean onChangeResultsVisible(int fieldId) {
        // Field id 0 is what a whole-value notification from the observable wrappers' set carries.
        // Returning true makes the base class schedule a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShareVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedTeamId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter that runs while this pass
            // applies views sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // values.
        de.cyreno.android.api.models.SoccerCompetitionTeam teamB = mTeamB;
        androidx.databinding.ObservableBoolean resultsVisible = mResultsVisible;
        de.cyreno.android.api.models.SoccerCompetitionTeam teamA = mTeamA;
        boolean resultsVisibleGet = false;
        androidx.databinding.ObservableBoolean shareVisible = mShareVisible;
        androidx.databinding.ObservableInt selectedTeamId = mSelectedTeamId;
        androidx.databinding.ObservableField<java.lang.String> title = mTitle;
        int shareVisibleViewVISIBLEViewGONE = 0;
        java.lang.String titleGet = null;
        android.view.View.OnClickListener onShareClickListener = mOnShareClickListener;
        android.widget.RadioGroup.OnCheckedChangeListener onCheckinListener = mOnCheckinListener;
        de.cyreno.android.api.models.SoccerGame game = mGame;
        boolean shareVisibleGet = false;
        int resultsVisibleViewSoccerCheckinSceneResultBindingViewSoccerCheckinSceneVoting = 0;
        de.cyreno.android.common.databinding.SoccerCheckinCardBindingImpl.OnClickListenerImpl shareClickListenerImpl = null;

        // Runs when resultsVisible changed or everything was invalidated; a null ObservableBoolean
        // counts as false.
        if ((dirtyFlags & 0x201L) != 0) {



                if (resultsVisible != null) {
                    // read resultsVisible.get()
                    resultsVisibleGet = resultsVisible.get();
                }
                if((dirtyFlags & 0x201L) != 0) {
                    if(resultsVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read resultsVisible.get() ? SoccerCheckinSceneResult : SoccerCheckinSceneVoting
                resultsVisibleViewSoccerCheckinSceneResultBindingViewSoccerCheckinSceneVoting = ((resultsVisibleGet) ? (1) : (0));
        }
        if ((dirtyFlags & 0x202L) != 0) {



                if (shareVisible != null) {
                    // read shareVisible.get()
                    shareVisibleGet = shareVisible.get();
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(shareVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read shareVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE
                shareVisibleViewVISIBLEViewGONE = ((shareVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {

                // A null ObservableField leaves titleGet null, and that null is still passed to
                // the title setter below.
                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // With a listener present, the single wrapper is created on first need and its target
            // is swapped. With null, shareClickListenerImpl stays null and the button is given no
            // listener.
            if (onShareClickListener != null) {
                if (this.mShareClickListener == null) {
                    this.mShareClickListener = new de.cyreno.android.common.databinding.SoccerCheckinCardBindingImpl.OnClickListenerImpl();
                }
                shareClickListenerImpl = this.mShareClickListener;
                shareClickListenerImpl.value = onShareClickListener;
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {

            DateTimeFormatter timeFormatter = CustomBindingAdapter.timeFormatter;
            // Switches only when the index differs, so a rebind caused by invalidation does not
            // re-select the scene already showing.
            if (this.viewSwitcher.getDisplayedChild() != resultsVisibleViewSoccerCheckinSceneResultBindingViewSoccerCheckinSceneVoting) {
                this.viewSwitcher.setDisplayedChild(resultsVisibleViewSoccerCheckinSceneResultBindingViewSoccerCheckinSceneVoting);
            }
        }
        // Game goes to both scenes, the check-in listener and selected team id go only to the
        // voting scene, and each team goes to both.
        if ((dirtyFlags & 0x300L) != 0) {

            this.votingBinding.setGame(game);
            this.resultBinding.setGame(game);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.votingBinding.setOnCheckinListener(onCheckinListener);
        }
        // Bit 0x4 is raised both when a new ObservableInt is set and when its value changes. In
        // both cases the same object is handed on, and the voting binding reads it itself.
        if ((dirtyFlags & 0x204L) != 0) {

            this.votingBinding.setSelectedTeamId(selectedTeamId);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.votingBinding.setTeamA(teamA);
            this.resultBinding.setTeamA(teamA);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.votingBinding.setTeamB(teamB);
            this.resultBinding.setTeamB(teamB);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Reached on 0x8 or 0x200, so the title is rewritten only after setTitle, title.set or
            // invalidation.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // Reached only with 0x40 or 0x200, so the button's listener is left untouched when
                // only other values change.
                this.shareButton.setOnClickListener(shareClickListenerImpl);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.shareButton.setVisibility(shareVisibleViewVISIBLEViewGONE);
        }
        // Running the included bindings here applies the values forwarded above in this same pass
        // instead of waiting for their own scheduled rebind.
        executeBindingsOn(votingBinding);
        executeBindingsOn(resultBinding);
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of each click. executeBindings installs this wrapper only after assigning a
         * non-null value.
         */
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultsVisible
        flag 1 (0x2L): shareVisible
        flag 2 (0x4L): selectedTeamId
        flag 3 (0x8L): title
        flag 4 (0x10L): teamB
        flag 5 (0x20L): teamA
        flag 6 (0x40L): onShareClickListener
        flag 7 (0x80L): onCheckinListener
        flag 8 (0x100L): game
        flag 9 (0x200L): null
        flag 10 (0x400L): resultsVisible.get() is false
        flag 11 (0x800L): resultsVisible.get() is true
        flag 12 (0x1000L): shareVisible.get() is false
        flag 13 (0x2000L): shareVisible.get() is true
    flag mapping end*/
}
