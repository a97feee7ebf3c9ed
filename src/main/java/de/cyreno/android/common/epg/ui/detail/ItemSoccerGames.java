/*
 * A detail page row binds a collection of soccer games to its layout together with one
 * GameClickListener in its list mode. That listener casts its arguments to a Context and a
 * GameTeamsContainer, builds a game detail intent and hands it to onGameClicked, so this row never
 * starts an activity itself.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.databinding.EpgDetailItemSoccerGamesBinding;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.util.function.Consumer;

public final class ItemSoccerGames extends EpgDetailBindingItem {

    public final Collection<GameTeamsContainer> games;
    public final Consumer<Intent> onGameClicked;

    public ItemSoccerGames(@NonNull Collection<GameTeamsContainer> games, @NonNull Consumer<Intent> onGameClicked) {
        this.games = games;
        this.onGameClicked = onGameClicked;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_soccer_games;
    }

    @Override
    public void onBindVariables(ViewDataBinding baseBinding) {
        EpgDetailItemSoccerGamesBinding b = (EpgDetailItemSoccerGamesBinding)baseBinding;
        b.setGames(games);
        // The listener keeps only this row, from which it reads onGameClicked on each click.
        b.setOnClickListener(new GameClickListener(this));
    }

}
