/*
 * Pairs a soccer game with the competition teams on both sides, and can be written to and read
 * from a Parcel. create builds it from a game and a team collection and returns null when either
 * side cannot be found. Equality and hashing cover all three parts.
 */
package de.cyreno.android.common.soccer.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;

import java.util.Collection;
import java.util.Map;

import java8.util.Objects;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class GameTeamsContainer implements Parcelable {

    @NonNull
    public final SoccerGame game;
    @NonNull
    public final SoccerCompetitionTeam teamA;
    @NonNull
    public final SoccerCompetitionTeam teamB;


    public GameTeamsContainer(@NonNull SoccerGame game, @NonNull SoccerCompetitionTeam teamA, @NonNull SoccerCompetitionTeam teamB) {
        this.game = game;
        this.teamA = teamA;
        this.teamB = teamB;
    }

    public static GameTeamsContainer create(SoccerGame game, Collection<SoccerCompetitionTeam> teams) {
        if (teams == null || game == null)
            return null;

        // Team ids are compared as strings, so a team id of 42 is matched against a team whose
        // getId() is "42".
        final String teamAId = String.valueOf(game.getTeamAId());
        final String teamBId = String.valueOf(game.getTeamBId());

        // Keeps only teams whose id matches either side; two kept teams with the same id make
        // toMap throw. If both sides share an id, one team fills both slots.
        Map<String, SoccerCompetitionTeam> teamMap = StreamSupport.stream(teams)
                .filter(soccerCompetitionTeam -> teamAId.equals(soccerCompetitionTeam.getId()) || teamBId.equals(soccerCompetitionTeam.getId()))
                .collect(Collectors.toMap(SoccerCompetitionTeam::getId, Functions.identity()));

        final SoccerCompetitionTeam teamA = teamMap.get(teamAId);
        final SoccerCompetitionTeam teamB = teamMap.get(teamBId);

        // A side missing from the collection yields null instead of a container.
        if (teamA == null || teamB == null)
            return null;

        return new GameTeamsContainer(game, teamA, teamB);
    }

    /**
     * Reads game, teamA and teamB in the order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    public GameTeamsContainer(Parcel in) {
        this.game = in.readParcelable(SoccerGame.class.getClassLoader());
        this.teamA = in.readParcelable(SoccerCompetitionTeam.class.getClassLoader());
        this.teamB = in.readParcelable(SoccerCompetitionTeam.class.getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        GameTeamsContainer that = (GameTeamsContainer) obj;
        // True only when the game and both teams are equal, nulls included.
        return !(!Objects.equals(game, that.game) || !Objects.equals(teamA, that.teamA) || !Objects.equals(teamB, that.teamB));
    }

    @Override
    public int hashCode() {
        return Objects.hash(game, teamA, teamB);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.game, flags);
        dest.writeParcelable(this.teamA, flags);
        dest.writeParcelable(this.teamB, flags);
    }

    /**
     * Android uses this to rebuild containers, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<GameTeamsContainer> CREATOR = new Parcelable.Creator<GameTeamsContainer>() {

        @Override
        public GameTeamsContainer createFromParcel(Parcel source) {
            return new GameTeamsContainer(source);
        }

        @Override
        public GameTeamsContainer[] newArray(int size) {
            return new GameTeamsContainer[size];
        }
    };
}
