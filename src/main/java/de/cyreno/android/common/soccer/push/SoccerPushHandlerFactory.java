/*
 * Holds patterns that classify soccer push types by prefix. Each pattern is anchored at the start,
 * and its dots are escaped so they match literally.
 */
package de.cyreno.android.common.soccer.push;

import java.util.regex.Pattern;

public final class SoccerPushHandlerFactory {
    public static final Pattern typePatternGame = Pattern.compile("^soccer\\.game\\.");

    /**
     * Matches top news pushes ("soccer.newsitem.top").
     */
    public static final Pattern typePatternTopNews = Pattern.compile("^soccer\\.newsitem\\.top");
}
