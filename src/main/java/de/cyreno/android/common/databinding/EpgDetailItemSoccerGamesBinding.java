/*
 * Declares the binding contract for a list of soccer games: a collection of GameTeamsContainer
 * values and a click callback that takes a Context and the tapped game. Subclasses implement the
 * setters, while the getters return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;

import java.util.Collection;

import java8.util.function.BiConsumer;

public abstract class EpgDetailItemSoccerGamesBinding extends ViewDataBinding {

    public EpgDetailItemSoccerGamesBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setGames(Collection<GameTeamsContainer> games);

    public abstract void setOnClickListener(BiConsumer<Context, GameTeamsContainer> onClickListener);

    /**
     * These hold the last values handed to the setters, and the subclass reads them during its
     * binding pass.
     */
    public Collection<GameTeamsContainer> mGames;
    public BiConsumer<Context, GameTeamsContainer> mOnClickListener;

    public Collection<GameTeamsContainer> getGames() {
        return mGames;
    }

    public BiConsumer<Context, GameTeamsContainer> getOnClickListener() {
        return mOnClickListener;
    }
}
