/*
 * Picks the intent opened for a soccer game. If an enabled clickout for the game's competition
 * names an installed Android app, it deeplinks into that app, or opens its store page. Otherwise
 * it opens the in-app game detail screen. Both intent builders return null when nothing on the
 * device can handle the intent.
 */
package de.cyreno.android.common.soccer.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import de.cyreno.android.api.models.AppConfig
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.soccer.detail.SoccerGameDetailActivity
import de.cyreno.liveevents.R

class SoccerDeeplinkHelper(@JvmField val context: Context) {
    /**
     * The filters run in order and the first clickout that passes all of them wins, so duplicates
     * for one competition resolve to the earliest entry. The result is null when none match.
     */
    fun getClickoutConfig(competitionId: String): AppConfig.CompetitionClickout? = AppSettings.getInstance(context).get().soccercompetitionClickout
            .filter { it.enabled }
            .filter { competitionId == it.competitionId }
            .filter { it.checkPlatform() }
            .filter { it.checkAppInstalled(context) }
            .firstOrNull()

    fun getGameDetailIntent(game: SoccerGame, homeTeam: SoccerCompetitionTeam, awayTeam: SoccerCompetitionTeam): Intent {
        // use deeplink into the external app, otherwise show game detail
        return getClickoutConfig(game.competition)?.let { clickout ->
            createDeeplinkIntent(clickout, context.getString(R.string.deeplink_target_soccer_game))?.apply {
                SoccerGameDetailActivity.addIntentExtras(this, homeTeam, awayTeam, game)
            } ?: createStoreIntent(clickout) // app not resolvable: open its store page instead
        } ?: Intent(context, SoccerGameDetailActivity::class.java).apply {
            SoccerGameDetailActivity.addIntentExtras(this, homeTeam, awayTeam, game)
        }
    }

    fun createDeeplinkIntent(clickout: AppConfig.CompetitionClickout, target: String): Intent? {
        return Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s://%s", clickout.androidScheme, target))).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            setPackage(clickout.androidPackage)
            // This return exits createDeeplinkIntent from inside the inline apply block, so the
            // caller gets null instead of an unresolvable intent.
            if (resolveActivity(context.packageManager) == null) return null
        }
    }

    fun createStoreIntent(clickout: AppConfig.CompetitionClickout): Intent? {
        return Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_app_detail, clickout.androidPackage))).apply {
            putExtra("isExternal", true)
            if (resolveActivity(context.packageManager) == null) return null
        }
    }
}

/**
 * A clickout applies on Android only when it names the app and the scheme to open it with.
 */
private fun AppConfig.CompetitionClickout.checkPlatform() = androidPackage.isNotEmpty() && androidScheme.isNotEmpty()

/**
 * The clickout's app has to be installed on this device.
 */
private fun AppConfig.CompetitionClickout.checkAppInstalled(context: Context) = try {
    // Flags 0 ask for no extra package details; an unknown package throws NameNotFoundException.
    context.packageManager.getPackageInfo(androidPackage, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
