/*
 * Provides the login state and the API user as one process-wide instance. Both properties forward
 * to a single ApiUserAuthentication.
 */
package de.tv.android.user

import android.content.Context
import de.cyreno.android.user.ApiUser
import de.tv.android.user.auth.ApiUserAuthentication
import de.tv.android.util.Singleton
import kotlinx.coroutines.flow.StateFlow

class ApiUserModule internal constructor(context: Context) : UserModule, UserAuthentication {

    private val userAuthentication = ApiUserAuthentication(context)

    override val state: StateFlow<LoginState>
        get() = userAuthentication.state

    override val user: ApiUser
        get() = userAuthentication.user

    /**
     * getInstance builds the module from the first context it receives and returns that same
     * instance afterwards.
     */
    companion object : Singleton<ApiUserModule, Context>(::ApiUserModule)
}
