/*
 * Shifts the player container sideways by the integer held in a LiveData. setPlayerTranslation
 * registers the LiveData in observer slot 0 and sets bit 0x1. Later value changes arrive through
 * onFieldChange and set the same bit. executeBindings then applies the current value with
 * setTranslationX. The container sits in slot 0, the root itself, so the whole layout moves.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class FragmentLiveTvPlayerBindingImpl extends FragmentLiveTvPlayerBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentLiveTvPlayerBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot and no id map: the root FrameLayout is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentLiveTvPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        this.playerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid; both 0x3 masks in executeBindings include it, so
                // the first pass applies the translation.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setPlayerTranslation(androidx.lifecycle.LiveData<java.lang.Integer> PlayerTranslation) {
        // Registration in slot 0 is what makes later value changes reach onFieldChange.
        updateLiveDataRegistration(0, PlayerTranslation);
        this.mPlayerTranslation = PlayerTranslation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 counts as a change; any other id marks nothing and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> playerTranslation = mPlayerTranslation;
        java.lang.Integer playerTranslationGetValue = null;
        int playerTranslationNullableGetValue = 0;

        // A null LiveData or a null value becomes 0, which puts the container back at its
        // untranslated position. For example, a value of 120 is widened to 120.0 pixels and moves
        // the container 120 pixels right.
        if ((dirtyFlags & 0x3L) != 0) {
                if (playerTranslation != null) {
                    // read playerTranslation.getValue()
                    playerTranslationGetValue = playerTranslation.getValue();
                }

                // read (playerTranslation.getValue()) != null ? playerTranslation.getValue() : 0
                playerTranslationNullableGetValue = playerTranslationGetValue != null? playerTranslationGetValue : 0;
        }
        // Tests the same 0x3 mask again; the view write also requires SDK level 11 or higher.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.playerContainer.setTranslationX(playerTranslationNullableGetValue);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): playerTranslation
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
