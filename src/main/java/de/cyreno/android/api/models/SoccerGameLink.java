/*
 * Links a soccer game to a channel, a broadcast and a competition, and is filled from JSON through
 * its annotated fields or by the full constructor. Its identity rests on the numeric id alone.
 */
package de.cyreno.android.api.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.cyreno.android.api.Api;

import java8.util.Objects;

import org.joda.time.DateTime;

public class SoccerGameLink {

    /**
     * Jackson uses this form and then sets the annotated private fields directly; absent ints stay
     * 0 and absent references stay null.
     */
    public SoccerGameLink() {
        // default Konstruktor für deserializing
    }

    /**
     * competition_id is stored along with the other values when an object is built this
     * way.
     */
    public SoccerGameLink(int id, String channel_id, int game_id, String broadcast_id, @NonNull DateTime date, int competition_id) {
        this.id = id;
        this.channel_id = channel_id;
        this.game_id = game_id;
        this.broadcast_id = broadcast_id;
        this.date = date;
        this.competition_id = competition_id;
    }

    // ############################################ PROPERTIES ###############################################################

    @JsonProperty
    private int id;

    @JsonProperty
    private String channel_id;

    @JsonProperty
    private int competition_id;

    @JsonProperty
    private int game_id;

    @JsonProperty
    private String broadcast_id;

    @JsonProperty
    private DateTime date;


    /**
     * Only id is compared, so two links with the same id are equal even if they point at different
     * games; hashCode boxes the same int to stay consistent.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SoccerGameLink that = (SoccerGameLink) o;
        return getId() == that.getId();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }





    // ############################################# GETTER / SETTER ##############################################################

    public int getId() {
        return id;
    }

    public String getChannelId() {
        return channel_id;
    }

    public int getCompetitionId() {
        return competition_id;
    }

    public int getGameId() {
        return game_id;
    }


    public String getBroadcastId() {
        return broadcast_id;
    }

    /**
     * @return Datum des Spiels, sonst die aktuelle Zeit
     */
    @NonNull
    public DateTime getDate() {
        // A missing date is never stored: each call without one builds a fresh now in
        // Api.TIME_ZONE, so two calls return different instants and callers cannot tell a real
        // date from the fallback.
        if (date != null) {
            return date;
        } else {
            return DateTime.now(Api.TIME_ZONE);
        }
    }
}
