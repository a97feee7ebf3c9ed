/*
 * Lets any Module get the shared user module through its context.
 */
package de.tv.android.user

import de.tv.module_locator.Module

val Module.user: UserModule
    get() = ApiUserModule.getInstance(context)
