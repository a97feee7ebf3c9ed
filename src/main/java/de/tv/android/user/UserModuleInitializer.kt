/*
 * Creates the user module during androidx startup. APIInitializer is declared as a dependency so
 * it runs first, because building the module reads the API instance.
 */
package de.tv.android.user

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import de.tv.api.APIInitializer

@Keep
class UserModuleInitializer : Initializer<UserModule> {
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(APIInitializer::class.java)
    override fun create(context: Context): UserModule = ApiUserModule.getInstance(context)
}
