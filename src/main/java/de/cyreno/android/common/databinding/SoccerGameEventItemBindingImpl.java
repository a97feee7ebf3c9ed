/*
 * Binds one soccer game event row: an action icon, primary and secondary text, a formatted time,
 * and a team side that mirrors the whole row. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits under
 * the lock, clears them, and updates only the views whose bits are set. The 0x20 bit from
 * invalidateAll is part of every mask, so a full invalidation refreshes every view. Several setter
 * calls made before the rebind runs are handled in one pass, because their bits accumulate.
 */
package de.cyreno.android.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerGameEventItemBindingImpl extends SoccerGameEventItemBinding  {

    /**
     * Starts as -1 so every bit counts as dirty; the constructor's invalidateAll then narrows it
     * to the single 0x20 bit. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SoccerGameEventItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects the row's five bound views under root into an array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private SoccerGameEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is actionImage, slots 3 and 4 are the primary and secondary text, slot 1 is
        // timeView, and slot 0 is the root layout.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1]);
        this.actionImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root view so the binding can be fetched again from that view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind; until executeBindings runs, the views show only what the
        // layout itself defines.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the 0x20 bit alone already selects every view
            // update in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, and after any setter, until executeBindings resets the
            // bits to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so values can only reach this row through the typed setters
        // below.
        return false;
    }

    @Override
    public final void setActionIcon(@Nullable Drawable ActionIcon) {
        this.mActionIcon = ActionIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The number is a property id handed to registered property listeners; the rebind request
        // then batches the view update into the next pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setPrimaryName(@Nullable String PrimaryName) {
        this.mPrimaryName = PrimaryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryName(@Nullable String SecondaryName) {
        this.mSecondaryName = SecondaryName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public final void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public final void setIsTeamA(boolean IsTeamA) {
        this.mIsTeamA = IsTeamA;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside one lock means a setter racing with this pass either lands
        // in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable actionIcon = mActionIcon;
        java.lang.String primaryName = mPrimaryName;
        java.lang.String secondaryName = mSecondaryName;
        java.lang.String time = mTime;
        boolean isTeamA = mIsTeamA;
        java.lang.String timeViewResourcesGetStringSoccerEventTimeTime = null;
        int rootLayoutDirection = 0;

        // 0x28 is the time bit 0x8 plus the invalidate-all bit 0x20. For example, after
        // setTime("45") only 0x8 is set, so the soccer_event_time string is formatted with "45"
        // while the icon and texts are left untouched.
        if ((dirtyFlags & 0x28L) != 0) {
                timeViewResourcesGetStringSoccerEventTimeTime = timeView.getResources().getString(R.string.soccer_event_time, time);
        }
        // 0x30 is the isTeamA bit 0x10 plus 0x20; true selects left-to-right and false
        // right-to-left for the whole row.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(isTeamA) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // team A is laid out left-to-right, team B mirrored
                rootLayoutDirection = (isTeamA) ? (androidx.core.view.ViewCompat.LAYOUT_DIRECTION_LTR) : (androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL);
        }

        // 0x21 is the icon bit plus 0x20; a null icon is still passed on, which clears the image.
        if ((dirtyFlags & 0x21L) != 0) {
            this.actionImage.setImageDrawable(actionIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // View.setLayoutDirection exists only from API 17, so older devices keep the layout's
            // default direction.
            if (getBuildSdkInt() >= 17) {
                    rootLayout.setLayoutDirection(rootLayoutDirection);
            }
        }
        // 0x22 and 0x24 follow the same pattern, a name bit plus 0x20; text goes through
        // CustomBindingAdapter.setText rather than straight to the TextView.
        if ((dirtyFlags & 0x22L) != 0) {
            CustomBindingAdapter.setText(this.primaryText, primaryName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CustomBindingAdapter.setText(this.secondaryText, secondaryName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                CustomBindingAdapter.setText(this.timeView, timeViewResourcesGetStringSoccerEventTimeTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionIcon
        flag 1 (0x2L): primaryName
        flag 2 (0x4L): secondaryName
        flag 3 (0x8L): time
        flag 4 (0x10L): isTeamA
        flag 5 (0x20L): null
        flag 6 (0x40L): isTeamA ? androidx.core.view.ViewCompat.LAYOUT_DIRECTION_LTR : androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL
        flag 7 (0x80L): isTeamA ? androidx.core.view.ViewCompat.LAYOUT_DIRECTION_LTR : androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL
    flag mapping end*/
}
