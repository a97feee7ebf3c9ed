package de.cyreno.android.common.soccer.push.game;

import de.cyreno.android.common.push.handler.AsyncPushHandler;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;

/**
 * Holds the notification id and team container for one soccer game push.
 */
public final class SoccerGamePushHandler extends AsyncPushHandler {
    public int notificationId;
    public GameTeamsContainer container;


}
