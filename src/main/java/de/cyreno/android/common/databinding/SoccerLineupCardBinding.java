/*
 * Abstract binding for a lineup card that holds one GameTeamsContainer, stored by the
 * implementation's setter and returned by getGameData.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.containers.GameTeamsContainer;

public abstract class SoccerLineupCardBinding extends ViewDataBinding {

    public GameTeamsContainer mGameData;
    public SoccerLineupCardBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public abstract void setGameData(GameTeamsContainer gameData);

    public GameTeamsContainer getGameData() {
        return mGameData;
    }
}
