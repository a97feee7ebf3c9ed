/*
 * Wraps the shared Firebase crash reporter and keeps its user identity in step with login state.
 * Construction starts a main-thread coroutine that collects the user module's state flow. Each
 * logged-in state writes the screen name, email and id, and any other state blanks them. The log
 * and recordException methods forward straight to the shared reporter.
 */
package de.tv.android.crash_reporting

import android.content.Context
import de.cyreno.liveevents.R
import de.tv.android.user.LoginState
import de.tv.android.user.user
import de.tv.module_locator.getModules
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CrashReporterModule(context: Context) : CrashReporter {
    companion object {
        /**
         * Set by the startup initializer, which creates the module only while this is null.
         */
        var instance: CrashReporterModule? = null
    }

    val implementation: FirebaseCrashReporter

    init {
        val env = context.getString(R.string.app_name)
        implementation = CrashReporterInstance.instance


        // MainScope is not cancelled anywhere here, so this collection keeps running after
        // construction.
        MainScope().launch {
            context.getModules().user.state.collectLatest { userState ->
                when (userState) {
                    is LoginState.LoggedIn -> {
                        implementation.setKeyValue(
                            "user_name", userState.userInfo.screenName
                        )
                        implementation.setKeyValue(
                            "user_mail", userState.userInfo.email
                        )
                        implementation.setUserId(userState.userInfo.id)
                    }

                    else -> {
                        // Empty strings overwrite earlier values, so reports made after logout
                        // carry no previous user's name, email or id.
                        implementation.setKeyValue("user_name", "")
                        implementation.setKeyValue("user_mail", "")
                        implementation.setUserId("")
                    }
                }
            }
        }
    }

    fun log(message: String) {
        implementation.log(message)
    }

    fun recordException(throwable: Throwable) {
        implementation.recordException(throwable)
    }
}
