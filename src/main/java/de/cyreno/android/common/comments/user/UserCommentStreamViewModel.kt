/*
 * Builds the paged comment stream for one show, polled with pollingDelay and cached in
 * viewModelScope. It is combined with the user state flow, so each new page set or login change
 * maps every comment to a UserComment carrying the logged-in userInfo, or null otherwise. The
 * combined result is cached again. Factory passes the show id and a 15000 polling delay.
 */
package de.cyreno.android.common.comments.user

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.android.user.LoginState
import de.tv.android.user.user
import de.tv.module_locator.getModules
import kotlinx.coroutines.flow.combine

class UserCommentStreamViewModel(
    application: Application,
    val showId: String,
    pollingDelay: Long
) : AndroidViewModel(application) {

    val commentFlow = (application.getModules().getRepositories() as RepositoriesImpl).comments.getCommentStream(showId, pollingDelay).cachedIn(viewModelScope)
        .combine(application.getModules().user.state) { pagingData, loginState ->
            val userInfo = (loginState as? LoginState.LoggedIn)?.userInfo
            pagingData.map { UserComment(application, it, userInfo) }
        }.cachedIn(viewModelScope)

    class Factory(
        val application: Application,
        val showId: String,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        val pollingDelay = 15000L
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return try {
                // Long::class.java is the primitive long that a non-null Long constructor
                // parameter compiles to; any failure falls back to default creation.
                modelClass.getConstructor(Application::class.java, String::class.java, Long::class.java).newInstance(application, showId, pollingDelay)
            } catch (e: Exception) {
                super.create(modelClass)
            }
        }
    }
}
