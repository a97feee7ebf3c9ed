/*
 * Turns the state-change callbacks of an ApiUser, built on the shared API service, into a
 * StateFlow. The state starts as Unknown, and a user-info fetch begins at construction.
 */
package de.tv.android.user.auth

import android.content.Context
import de.cyreno.android.user.ApiUser
import de.tv.android.user.LoginState
import de.tv.android.user.UserAuthentication
import de.tv.api.CFApi
import de.tv.module_locator.getModules
import java8.util.function.BiConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ApiUserAuthentication(context: Context) : UserAuthentication {

    override val state = MutableStateFlow<LoginState>(LoginState.Unknown)
    val user: ApiUser

    init {
        val api = CFApi.getInstance(context.getModules().context).api
        user = ApiUser(api.service)
        // The assignment runs under listenerLock, so it is serialized with any code that
        // synchronizes on the same lock.
        synchronized(user.listenerLock) {
            user.onUserStateChangedListener = BiConsumer { loggedIn, info ->
                val loggedInUser = if (info != null && loggedIn == true) info else null
                state.value = loggedInUser?.let { userInfo ->
                    LoginState.LoggedIn(userInfo, user.userSettings)
                } ?: LoginState.Anonymous
            }
        }

        // The fetch starts after the listener is installed and runs on the IO dispatcher without
        // blocking construction.
        CoroutineScope(MainScope().coroutineContext + Dispatchers.IO).launch {
            user.fetchUserInfo()
        }
    }
}
