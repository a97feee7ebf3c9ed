package de.cyreno.android.common.soccer.push;

import java.util.regex.Pattern;

public final class SoccerPushHandlerFactory {
    /**
     * Matches push types that start with "soccer.game.".
     */
    public static final Pattern typePatternGame = Pattern.compile("^soccer\\.game\\.");

    static {
        // The compiled pattern is not kept, so this statement has no lasting effect.
        Pattern.compile("^soccer\\.newsitem\\.top");
    }
}
