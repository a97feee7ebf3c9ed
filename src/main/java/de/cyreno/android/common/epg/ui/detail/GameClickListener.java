/*
 * Implements the raw BiConsumer interface for two callers, and a tag set by the constructor picks
 * between them. A live TV link item receives a channel and a broadcast, and the soccer games list
 * receives a context and a game. What the two arguments of accept mean therefore depends on the
 * tag. The casts in each case throw ClassCastException if a caller passes other types.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.content.Context;
import android.content.Intent;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager$$ExternalSyntheticLambda0;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;
import de.cyreno.android.common.soccer.detail.LiveTvLinkItem;
import de.cyreno.android.common.soccer.util.SoccerDeeplinkHelper;

import java8.util.function.BiConsumer;

public final class GameClickListener implements BiConsumer {

    // Selects which of the two handlers this listener runs
    private final int classId;
    private final Object first;

    public GameClickListener(LiveTvLinkItem first) {
        classId = 0;
        this.first = first;
    }

    public GameClickListener(ItemSoccerGames first) {
        classId = 1;
        this.first = first;
    }

    @Override
    public void accept(Object first, Object second) {
        switch (classId) {
            case 0: {
                LiveTvLinkItem item = (LiveTvLinkItem) this.first;
                Channel channel = (Channel) first;
                Broadcast broadcast = (Broadcast) second;
                // A player opens only when live TV is enabled and this channel offers it;
                // otherwise the item's plain channel click callback runs with the channel alone.
                // The portrait flag is the inverse of the setting for whether soccer events play
                // live TV.
                if (item.liveStreamUtils.isLiveTvEnabled() && channel.getLivetv()) {
                    final boolean isPortrait = !item.appSettings.get().getSoccereventPlaysLivetv();
                    item.liveStreamUtils.requestPlayerIntent(item.context, channel, isPortrait)
                            .thenAcceptAsync(new AMLAdsManager$$ExternalSyntheticLambda0(2, item));
                } else {
                    item.onItemClickListener.accept(channel);
                }
                break;
            }
            case 1: {
                ItemSoccerGames adapter = (ItemSoccerGames) this.first;
                GameTeamsContainer game = (GameTeamsContainer) second;
                // The first argument serves as the Context for building the deep link from the
                // game and its two teams. The resulting intent goes to the list's onGameClicked
                // consumer rather than being started here.
                final Intent gameDetailIntent = new SoccerDeeplinkHelper((Context) first)
                        .getGameDetailIntent(game.game, game.teamA, game.teamB);
                adapter.onGameClicked.accept(gameDetailIntent);
                break;
            }
        }
    }
}
