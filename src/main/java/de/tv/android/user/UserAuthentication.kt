/*
 * Declares an observable login state that consumers can collect for changes.
 */
package de.tv.android.user

import kotlinx.coroutines.flow.StateFlow

interface UserAuthentication {
    val state: StateFlow<LoginState>
}
