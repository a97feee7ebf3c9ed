/*
 * Adds access to the API user object on top of the login-state contract.
 */
package de.tv.android.user

import de.cyreno.android.user.ApiUser

interface UserModule : UserAuthentication {
    val user: ApiUser
}
