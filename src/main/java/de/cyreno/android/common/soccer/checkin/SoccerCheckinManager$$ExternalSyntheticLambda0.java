/*
 * Stores a soccer check-in on the device by writing the team id under the game id in the
 * "SoccerCheckinManager" preferences. SoccerCheckinManager.checkin runs it through thenRun, so it
 * only runs when the server call completes normally.
 */
package de.cyreno.android.common.soccer.checkin;

import android.content.Context;

import de.cyreno.android.api.models.SoccerGame;

public final class SoccerCheckinManager$$ExternalSyntheticLambda0 implements Runnable {
    public final SoccerCheckinManager f$0;
    public final SoccerGame f$1;
    public final int f$2;

    public SoccerCheckinManager$$ExternalSyntheticLambda0(SoccerCheckinManager soccerCheckinManager, SoccerGame soccerGame, int i) {
        this.f$0 = soccerCheckinManager;
        this.f$1 = soccerGame;
        this.f$2 = i;
    }

    @Override
    public final void run() {
        SoccerCheckinManager soccerCheckinManager = this.f$0;
        SoccerGame soccerGame = this.f$1;
        int i = this.f$2;
        // apply writes in the background. A later check-in for the same game overwrites the stored
        // team id, and 0 is stored like any other value.
        soccerCheckinManager.context.getSharedPreferences("SoccerCheckinManager", Context.MODE_PRIVATE).edit().putInt(String.valueOf(soccerGame.getId()), i).apply();
    }
}
