/*
 * Holds a growing set of game links and indexes them three ways: by game id, by channel id and by
 * broadcast id. Each index maps a key to the set of links that share it.
 */
package de.cyreno.android.common.soccer.data.links;

import android.util.LongSparseArray;

import de.cyreno.android.api.models.SoccerGameLink;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class IndexedGameLinks {

    public final HashSet<SoccerGameLink> soccerGameLinks = new HashSet<>();
    public final HashMap<String, Set<SoccerGameLink>> channelIndex = new HashMap<>();
    public final HashMap<String, Set<SoccerGameLink>> broadcastIndex = new HashMap<>();
    public final LongSparseArray<Set<SoccerGameLink>> gameIndex = new LongSparseArray<>();

    /**
     * Synchronized so that concurrent adds cannot both create a set for the same key and lose
     * links.
     */
    public synchronized void addGameLinks(Collection<SoccerGameLink> gameLinks) {
        for (SoccerGameLink link : gameLinks) {
            long gameId = link.getGameId();
            // LongSparseArray returns null for a missing game id, which triggers creation of that
            // id's set.
            Set<SoccerGameLink> set = gameIndex.get(gameId);
            if(set == null) {
                set = new HashSet<>();
                gameIndex.put(gameId, set);
            }
            // Being hash sets, the indexes and the full set ignore a link equal to one already
            // held, so adding the same batch twice changes nothing.
            set.add(link);

            final String chan = link.getChannelId();
            if(!channelIndex.containsKey(chan))
                channelIndex.put(chan, new HashSet<>());
            channelIndex.get(chan).add(link);

            final String id = link.getBroadcastId();
            if(!broadcastIndex.containsKey(id))
                broadcastIndex.put(id, new HashSet<>());
            broadcastIndex.get(id).add(link);
        }

        soccerGameLinks.addAll(gameLinks);
    }

}
