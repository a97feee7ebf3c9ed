/*
 * Abstract binding for a penalty shootout row that holds one shot per team as variables. It
 * exposes no view fields, the setters are left to the implementing class, and inflate builds
 * soccer_game_penalty_item and returns its binding.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerPenaltyShootoutShot;
import de.cyreno.liveevents.R;

public abstract class SoccerGamePenaltyItemBinding extends ViewDataBinding {
    // variables
    public SoccerPenaltyShootoutShot mShotA;
    public SoccerPenaltyShootoutShot mShotB;
    public SoccerGamePenaltyItemBinding(@NonNull View root, @Nullable Object bindingComponent) {
        // Takes the root before the component, the reverse of the superclass order; zero means no
        // observed fields.
        super(bindingComponent, root, 0);
    }
    //setters
    public abstract void setShotA(@Nullable SoccerPenaltyShootoutShot ShotA);
    public abstract void setShotB(@Nullable SoccerPenaltyShootoutShot ShotB);

    @NonNull
    public static SoccerGamePenaltyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates soccer_game_penalty_item with no binding component and attaches it to root only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_game_penalty_item, root, attachToRoot, null);
    }

    /**
     * Returns the shot last passed to setShotA, or null if none has been set.
     */
    public SoccerPenaltyShootoutShot getShotA() {
        return mShotA;
    }

    public SoccerPenaltyShootoutShot getShotB() {
        return mShotB;
    }
}
