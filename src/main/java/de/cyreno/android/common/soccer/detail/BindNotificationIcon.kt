/*
 * Drives the toolbar notification icon from three push-notification states: the game and both of
 * its teams. Each repository state flow is paired with its notifiable, and the three flows are
 * combined. The pair whose state sorts first is bound to the view model, and every change
 * invalidates the options menu.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.common.app.RepositoriesImpl
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.notification.push.PushNotifiable
import de.cyreno.android.common.notification.push.SoccerGamePushNotifiable
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal suspend fun SoccerGameDetailActivity.bindNotificationIcon() {
    val viewModel = notificationToolbarIconViewModel
    val flows = listOf<PushNotifiable>(
        SoccerGamePushNotifiable(this, game),
        SoccerTeamPushNotifiable(this, teamA),
        SoccerTeamPushNotifiable(this, teamB),
    ).map { notifiable ->
        (viewModel.app.getDataRepositories() as RepositoriesImpl).notifications
            .getNotificationState(notifiable)
            .map { state -> Pair(notifiable, state) }
    }
    // The icon follows the notifiable whose state comes first in NotificationState order
    viewModel.bindNotifiable(combine(flows) { states ->
        states.sortedBy { it.second }.first()
    }) { invalidateOptionsMenu() }
}
