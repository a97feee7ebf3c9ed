/*
 * Indexes TV data for soccer games: game links, broadcasts by id and channels by id. Instances can
 * be merged with add. For a game, the indexed links are turned into channel/broadcast pairs,
 * keeping only links whose channel is known, and the first pair in sorted order is picked as the
 * next stream.
 */
package de.cyreno.android.common.soccer.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.soccer.data.links.IndexedGameLinks;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import java8.util.Objects;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class SoccerTvData {
    /**
     * Read under its own lock in getTvStreamsInternal.
     */
    public final IndexedGameLinks gameLinks;
    public final HashMap<String, Broadcast> broadcastMap;
    public final HashMap<String, Channel> channelMap;

    /**
     * Starts with no links or maps, ready to be filled through add.
     */
    public SoccerTvData() {
        gameLinks = new IndexedGameLinks();
        broadcastMap = new HashMap<>();
        channelMap = new HashMap<>();
    }

    public SoccerTvData(Collection<SoccerGameLink> soccerGameLinks, Collection<Broadcast> broadcasts, Collection<Channel> channels) {
        gameLinks = new IndexedGameLinks();
        gameLinks.addGameLinks(soccerGameLinks);
        // Null entries are skipped. A repeated id throws IllegalStateException. Copying into a
        // HashMap keeps the field type mutable for later putAll calls.
        broadcastMap = new HashMap<>(StreamSupport.stream(broadcasts)
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Broadcast::getId, Functions.identity())));
        channelMap = new HashMap<>(StreamSupport.stream(channels)
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Channel::getId, Functions.identity())));

    }

    /**
     * Entries from the incoming data replace existing entries with the same id; links are added
     * through the index.
     */
    public final void add(SoccerTvData data) {
        final HashMap<String, Broadcast> inputBroadcastMap = data.broadcastMap;
        broadcastMap.putAll(inputBroadcastMap);
        final HashMap<String, Channel> inputChannelMap = data.channelMap;
        channelMap.putAll(inputChannelMap);
        final Set<SoccerGameLink> inputSoccerLinks = data.gameLinks.soccerGameLinks;
        gameLinks.addGameLinks(inputSoccerLinks);
    }

    @Nullable
    public final ChannelBroadcastContainer getNextTvStream(@NonNull SoccerGame game) {
        return getTvStreamsInternal(game)
                .sorted()
                .findFirst()
                .orElse(null);
    }

    @NonNull
    public final Stream<ChannelBroadcastContainer> getTvStreamsInternal(@NonNull SoccerGame game) {
        long id = game.getId();
        Set<SoccerGameLink> links;
        synchronized (gameLinks) {
            // A game with no links gets an empty set, so the stream is simply empty.
            links = gameLinks.gameIndex.get(id, new HashSet<>());
        }
        return StreamSupport.stream(links)
                .filter(link -> channelMap.containsKey(link.getChannelId()))
                // The broadcast stays null when the link's broadcast wasn't loaded
                .map(link -> new ChannelBroadcastContainer(broadcastMap.get(link.getBroadcastId()), channelMap.get(link.getChannelId())));
    }
}
