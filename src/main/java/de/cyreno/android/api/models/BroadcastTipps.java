/*
 * Holds two lists read from JSON, hero broadcasts and TV tips, and offers a merged view of them.
 * Each Wrapper pairs a show id with a Broadcast. getAllBroadcasts flattens both lists, drops
 * missing broadcasts and duplicates, and sorts what remains.
 */
package de.cyreno.android.api.models;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

/**
 * Enthält die Hero-Sendungen und die TV-Tipps.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BroadcastTipps extends ApiModel {
    /**
     * Die Hero-Sendungen.
     */
    @JsonProperty
    @NonNull
    private List<Wrapper> heroes = new ArrayList<>();

    /**
     * Liste der TV-Tipps.
     */
    @JsonProperty
    @NonNull
    private List<Wrapper> tv_tipps = new ArrayList<>();

    // One JSON list entry pairing a show_id with a broadcast; either one is null when the JSON
    // omits it.
    public static class Wrapper {
        @JsonProperty
        private String show_id;

        @JsonProperty
        private Broadcast broadcast;

        public Broadcast getBroadcast() {
            return broadcast;
        }

        public String getShowId() {
            return show_id;
        }
    }

    @NonNull
    public List<Wrapper> getHeroes() {
        // Returns the live list, not a copy, so a caller's changes alter this model.
        return heroes;
    }

    @NonNull
    public List<Wrapper> getTvTipps() {
        return tv_tipps;
    }

    /**
     * Hilfsfunktion. Gibt eine Liste aller Broadcasts ohne Duplikate zurück.
     *
     * @return sortierte Liste von Broadcasts, niemals {@code null}
     */
    @NonNull
    @JsonIgnore
    public List<Broadcast> getAllBroadcasts() {
        // The result order comes from Broadcast's natural ordering, not from the lists, and
        // distinct uses Broadcast.equals, so a broadcast found in both lists appears once.
        // Example: heroes [A, entry without broadcast] and tips [B, A] give [A, B] if A sorts
        // first. Sorting needs Broadcast to be Comparable, otherwise ClassCastException is thrown.
        return RefStreams.<List<Wrapper>>builder()
                .add(heroes)
                .add(tv_tipps)
                .build()
                .flatMap(l -> StreamSupport.stream(l))
                .map(Wrapper::getBroadcast)
                .filter(Objects::nonNull)
                .distinct()
                .sorted()
                .collect(Collectors.toList());
    }
}
