/*
 * Hands one GameTeamsContainer to a SoccerGameLineupView. setGameData sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings clears the bits under the lock and pushes
 * the container whenever either bit was set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.common.soccer.views.SoccerGameLineupView;
import de.cyreno.liveevents.R;

public final class SoccerLineupCardBindingImpl extends SoccerLineupCardBinding {

    @NonNull
    public final SoccerGameLineupView mboundView1;

    public SoccerLineupCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // Two slots: the root LinearLayout at 0 and the lineup view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SoccerGameLineupView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is used by no setter and lies inside the 0x3 mask, so the next pass pushes
                // the container.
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
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setGameData(GameTeamsContainer GameData) {
        this.mGameData = GameData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameTeamsContainer gameData = mGameData;
        // Either bit triggers the push. Right after construction the flags are 0x2, so the lineup
        // view receives mGameData, which is null until setGameData is called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setGameData(gameData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
