/*
 * Models login as Unknown, Anonymous, or LoggedIn, which carries the user's info and settings.
 */
package de.tv.android.user

import de.cyreno.android.api.models.UserInfo
import de.cyreno.android.user.Settings

sealed class LoginState {
    object Anonymous : LoginState()

    data class LoggedIn(
            val userInfo: UserInfo,
            val userSettings: Settings
    ) : LoginState()

    object Unknown : LoginState()
}
