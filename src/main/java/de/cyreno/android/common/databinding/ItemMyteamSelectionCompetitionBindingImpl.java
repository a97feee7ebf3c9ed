/*
 * Binds one competition row made of a row layout, an emblem image and a name text view, fed by a
 * SoccerCompetition and a click consumer. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, then touches
 * only the views whose inputs changed. Row clicks go through the generated OnClickListener into
 * _internalCallbackOnClick, which reads the current fields at click time.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.util.function.Consumer;

public final class ItemMyteamSelectionCompetitionBindingImpl extends ItemMyteamSelectionCompetitionBinding implements OnClickListener.Listener {

    @NonNull
    public final TextView competitionNameView;
    public final OnClickListener mCallback;

    public ItemMyteamSelectionCompetitionBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings returns three views, which the private constructor casts by index: 0 row, 1
        // emblem, 2 name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemMyteamSelectionCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        this.clCompetitionRow.setTag(null);
        this.leagueEmblem.setTag(null);
        this.competitionNameView = (TextView) bindings[2];
        this.competitionNameView.setTag(null);
        // After the views are mapped their tags are cleared, and the root keeps this binding under
        // R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        mCallback = new OnClickListener(this, 1);
        // The field initializer has already set every bit; this narrows the flags to 0x4, so the
        // first pass binds the row and attaches the listener.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so values must go through the typed setters.
        return false;
    }

    @Override
    public void setOnCompetitionClicked(Consumer<SoccerCompetition> OnCompetitionClicked) {
        this.mOnCompetitionClicked = OnCompetitionClicked;
        synchronized (this) {
            // Only bit 0x1 changes, and executeBindings tests only 0x6 and 0x4, so a new consumer
            // causes no view work and is picked up by the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setCompetition(SoccerCompetition Competition) {
        this.mCompetition = Competition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoccerCompetition competition = mCompetition;

        String competitionCompetitionName = null;
        String competitionLogoUrlMedium = null;

        // Mask 0x6 covers competition (0x2) and invalidate-all (0x4); after setCompetition the
        // flags are 0x2, 0x2 & 0x6 = 0x2, so name and logo are reread.
        if ((dirtyFlags & 0x6L) != 0) {
        if (competition != null) {
            // read competition.imageMediumPhoneGray
            competitionLogoUrlMedium = competition.getImageMediumPhoneGray();
            // read competition.competitionName
            competitionCompetitionName = competition.getCompetitionName();
        }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only done on a full invalidation, because mCallback is final and never changes.
            this.clCompetitionRow.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                // Holds the competition name, which is null when there is no competition.
                this.leagueEmblem.setContentDescription(competitionCompetitionName);
            }
            CustomBindingAdapter.loadImage(competitionLogoUrlMedium, this.leagueEmblem);
            CustomBindingAdapter.setText(this.competitionNameView, competitionCompetitionName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // onCompetitionClicked
        Consumer<SoccerCompetition> onCompetitionClicked = mOnCompetitionClicked;
        // competition
        SoccerCompetition competition = mCompetition;
        // onCompetitionClicked != null
        boolean onCompetitionClickedJavaLangObjectNull = false;

        onCompetitionClickedJavaLangObjectNull = (onCompetitionClicked) != (null);
        if (onCompetitionClickedJavaLangObjectNull) {
            // The competition is passed as it is, null included; with no consumer the click does
            // nothing.
            onCompetitionClicked.accept(competition);
        }
    }

    /* flag mapping
        flag 0 (0x1L): onCompetitionClicked
        flag 1 (0x2L): competition
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
}
