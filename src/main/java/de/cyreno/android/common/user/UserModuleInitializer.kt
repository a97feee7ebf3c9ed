/*
 * Builds one instance through the Singleton companion and, on creation, starts an app-wide
 * collector that passes each user-module login state to ActingUser as true only for LoggedIn.
 * collectLatest drops an unfinished update when a newer state arrives.
 */
package de.cyreno.android.common.user

import android.content.Context
import de.cyreno.android.user.ApiUser
import de.tv.android.data.compat.appWideScope
import de.tv.android.user.LoginState
import de.tv.android.user.user
import de.tv.android.util.Singleton
import de.tv.module_locator.getModules
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserModuleInitializer private constructor(val context: Context) {

    init {
        appWideScope.launch {
            context.getModules().user.state.collectLatest {
                ActingUser.getInstance(context).updateLoginState(it is LoginState.LoggedIn)
            }
        }
    }

    val user: ApiUser = context.getModules().user.user

    companion object : Singleton<UserModuleInitializer, Context>(::UserModuleInitializer)
}
