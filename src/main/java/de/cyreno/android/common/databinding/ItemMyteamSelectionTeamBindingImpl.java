/*
 * Binds one team row made of a row layout, an emblem image and a name text view, driven by a
 * SoccerCompetitionTeam and a click consumer. Setters record a dirty bit and request a rebind, and
 * executeBindings consumes the bits and rewrites only what changed. A row click is routed through
 * the generated OnClickListener into _internalCallbackOnClick, which hands the current team to the
 * consumer.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

import java.util.function.Consumer;

public final class ItemMyteamSelectionTeamBindingImpl extends ItemMyteamSelectionTeamBinding implements OnClickListener.Listener {

    @NonNull
    public final TextView teamNameView;
    public final OnClickListener mCallback;

    public ItemMyteamSelectionTeamBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        // Three views come back from mapBindings: index 0 row, 1 emblem, 2 team name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemMyteamSelectionTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (ShadowImageView) bindings[1]
        );
        this.clTeamRow.setTag(null);
        this.leagueEmblem.setTag(null);
        this.teamNameView = (TextView) bindings[2];
        this.teamNameView.setTag(null);
        // Registering the binding on root under R.id.dataBinding lets it be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        mCallback = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass loads image, name and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 the constructor leaves until the
            // first pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setOnTeamClicked(Consumer<SoccerCompetitionTeam> OnTeamClicked) {
        this.mOnTeamClicked = OnTeamClicked;
        synchronized (this) {
            // No mask in executeBindings includes bit 0x1, so only the stored consumer changes;
            // clicks read it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setTeam(SoccerCompetitionTeam Team) {
        this.mTeam = Team;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the same lock the setters use, so a setter that runs
            // mid-pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        SoccerCompetitionTeam team = mTeam;

        String teamImageSmallPhone = null;
        String teamName = null;

        // 0x6 matches setTeam (0x2) or a full invalidation (0x4); for example, flags 0x3 give 0x3
        // & 0x6 = 0x2, and both strings are reread.
        if ((dirtyFlags & 0x6L) != 0) {
            if (team != null) {
                // read team.imageSmallPhone()
                teamImageSmallPhone = team.getImageSmallPhone();
                // read team.name()
                teamName = team.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Needed only once, because mCallback is final and later passes skip this step.
            this.clTeamRow.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null team leaves both values null, and they reach the adapter unchanged.
            CustomBindingAdapter.loadImage(teamImageSmallPhone, this.leagueEmblem);
            CustomBindingAdapter.setText(this.teamNameView, teamName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // team
        SoccerCompetitionTeam team = mTeam;
        // onTeamClicked
        Consumer<SoccerCompetitionTeam> onTeamClicked = mOnTeamClicked;
        // onTeamClicked != null
        boolean onTeamClickedJavaLangObjectNull = false;

        // Without a consumer the click does nothing; with one, the team read at click time is
        // passed, even if it is null.
        onTeamClickedJavaLangObjectNull = (onTeamClicked) != (null);
        if (onTeamClickedJavaLangObjectNull) {
            onTeamClicked.accept(team);
        }
    }

    /* flag mapping
        flag 0 (0x1L): onTeamClicked
        flag 1 (0x2L): team
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
}
