/*
 * Binds a match header: two team icons with names, a score view and a score suffix, taken from two
 * team models, a game and a team-click consumer. Each setter stores its value, ORs a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, then refreshes only the view
 * groups whose masks match. Four click callbacks are created once in the constructor and attached
 * on the full pass. They route into _internalCallbackOnClick, which reads the current team and
 * consumer at click time. No observable slots are registered, so edits inside a model show only
 * after its setter runs again.
 */
package de.cyreno.android.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.soccer.views.SoccerScoreView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

public final class SoccerTeamScoreBindingImpl extends SoccerTeamScoreBinding implements OnClickListener.Listener {

    // dirty bits: 1 = teamB, 2 = click listener, 4 = teamA, 8 = game, 16 = invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mCallback18 to mCallback21 carry source ids 1 to 4 in that order, so mCallback21 (id 4)
     * belongs to the team B name.
     */
    public final OnClickListener mCallback21;
    public final OnClickListener mCallback19;
    public final OnClickListener mCallback20;
    public final OnClickListener mCallback18;

    public SoccerTeamScoreBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Seven views are mapped: 0 is the root ConstraintLayout, 1 and 2 are the team A icon and
        // name, 3 is the score view, 4 is the suffix, and 5 and 6 are the team B icon and name.
        // The super call takes them in a different order.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private SoccerTeamScoreBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] viewTags) {
        super(bindingComponent, root,
                (TextView) viewTags[4],
                (SoccerScoreView) viewTags[3],
                (ImageView) viewTags[1],
                (TextView) viewTags[2],
                (ImageView) viewTags[5],
                (TextView) viewTags[6]);

        ((ConstraintLayout) viewTags[0]).setTag(null);
        this.scoreSuffix.setTag(null);
        this.scoreView.setTag(null);
        this.teamAIcon.setTag(null);
        this.teamAName.setTag(null);
        this.teamBIcon.setTag(null);
        this.teamBName.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // click callbacks: 1 / 2 = team A icon / name, 3 / 4 = team B icon / name
        this.mCallback21 = new OnClickListener(this, 4);
        this.mCallback19 = new OnClickListener(this, 2);
        this.mCallback20 = new OnClickListener(this, 3);
        this.mCallback18 = new OnClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 16 is contained in every mask used in executeBindings (17, 20, 24 and 16), so one full
        // pass refreshes every group and attaches the click listeners.
        synchronized (this) { mDirtyFlags = 16L; }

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

    /**
     * Always false, in line with the zero observable slots declared by the base constructor.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) { return false; }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SoccerCompetitionTeam iTeamB = mTeamB;
        final SoccerCompetitionTeam iTeamA = mTeamA;
        final SoccerGame iGame = mGame;

        final String imageB;
        final String nameB;
        if ((dirtyFlags & 17L) != 0L && iTeamB != null) {
            imageB = iTeamB.getImageMediumPhone();
            nameB = iTeamB.getName();
        } else {
            nameB = null;
            imageB = null;
        }

        final String imageA;
        final String nameA;
        // 20 is team A's bit 4 plus 16, and a null team gives a null name and image.
        if ((dirtyFlags & 20L) != 0L && iTeamA != null) {
            imageA = iTeamA.getImageMediumPhone();
            nameA = iTeamA.getName();
        } else {
            nameA = null;
            imageA = null;
        }

        // 24 is the game's bit 8 plus 16. setGame(null) clears the suffix and passes null on to
        // the score view.
        final String suffix = (dirtyFlags & 24L) != 0L && iGame != null ? iGame.getScoreSuffix() : null;
        if ((dirtyFlags & 24L) != 0L) {
            CustomBindingAdapter.setText(this.scoreSuffix, suffix);
            this.scoreView.setGame(iGame);
        }

        // Only a full pass attaches the listeners. Bit 2 from setOnTeamClickListener is in no
        // mask, because the consumer is read when a click happens rather than during binding.
        if ((dirtyFlags & 16L) != 0L) {
            this.scoreView.setNoSelfUpdate(Boolean.TRUE);
            this.teamAIcon.setOnClickListener(mCallback18);
            this.teamAName.setOnClickListener(mCallback19);
            this.teamBIcon.setOnClickListener(mCallback20);
            this.teamBName.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 20L) != 0L) {
            // placeholder icon when the team has no image
            final Drawable placeholderA = AppCompatResources.getDrawable(this.teamAIcon.getContext(), R.drawable.ic_my_team_empty);
            // isEmpty is true for both null and "", so a missing team or an empty image URL shows
            // the ic_my_team_empty drawable.
            if (TextUtils.isEmpty(imageA)) {
                this.teamAIcon.setImageDrawable(placeholderA);
            } else {
                CustomBindingAdapter.loadImageInternal(this.teamAIcon, imageA, 2, null);
            }
            CustomBindingAdapter.setText(this.teamAName, nameA);
        }
        if ((dirtyFlags & 17L) != 0L) {
            final Drawable placeholderB = AppCompatResources.getDrawable(this.teamBIcon.getContext(), R.drawable.ic_my_team_empty);
            if (TextUtils.isEmpty(imageB)) {
                this.teamBIcon.setImageDrawable(placeholderB);
            } else {
                CustomBindingAdapter.loadImageInternal(this.teamBIcon, imageB, 2, null);
            }
            CustomBindingAdapter.setText(this.teamBName, nameB);
        }
    }

    @Override
    public void setTeamA(final SoccerCompetitionTeam iTeamA) {
        this.mTeamA = iTeamA;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(178);

        super.requestRebind();
    }

    @Override
    public void setTeamB(final SoccerCompetitionTeam iTeamB) {
        this.mTeamB = iTeamB;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(179);

        super.requestRebind();
    }

    @Override
    public void setGame(final SoccerGame iGame) {
        this.mGame = iGame;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(53);

        super.requestRebind();
    }

    @Override
    public void setOnTeamClickListener(final Consumer<SoccerCompetitionTeam> iOnTeamClickListener) {
        this.mOnTeamClickListener = iOnTeamClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(131);

        super.requestRebind();
    }

    /**
     * The team and consumer are read at click time, so a click reports the team set at that
     * moment. With no consumer the click is dropped, a null team is passed on as null, and ids
     * outside 1 to 4 do nothing.
     */
    @Override
    public void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final SoccerCompetitionTeam cachedTeamA = mTeamA;
                final Consumer<SoccerCompetitionTeam> listener = mOnTeamClickListener;
                if (listener != null) {
                    listener.accept(cachedTeamA);
                }
                break;
            }
            case 2: {
                final SoccerCompetitionTeam cachedTeamA = mTeamA;
                final Consumer<SoccerCompetitionTeam> listener = mOnTeamClickListener;
                if (listener != null) {
                    listener.accept(cachedTeamA);
                }
                break;
            }
            case 3: {
                final SoccerCompetitionTeam cachedTeamB = mTeamB;
                final Consumer<SoccerCompetitionTeam> listener = mOnTeamClickListener;
                if (listener != null) {
                    listener.accept(cachedTeamB);
                }
                break;
            }
            case 4: {
                final SoccerCompetitionTeam cachedTeamB = mTeamB;
                final Consumer<SoccerCompetitionTeam> listener = mOnTeamClickListener;
                if (listener != null) {
                    listener.accept(cachedTeamB);
                }
                break;
            }
        }
    }

}
