package de.cyreno.android.common.app

import android.content.Context
import android.os.Bundle
import de.cyreno.android.common.ui.activities.RedirectActivityInfo

interface AppNavigation {

    /**
     * Get the corresponding NavigationTarget for the given menu.
     * @param from The calling context
     * @param menuId The id of the menu item.
     * @return The NavigationTarget; may be null.
     */
    fun createMenuNavigationTarget(from: Context, menuId: Long): NavigationTarget?


    /**
     * This method is called when redirecting from the AppStartActivity to the Entry point in our application,
     * e.g. to usually redirect deeplinks, etc.
     *
     * @param extras Extras given from the AppStartActivity
     * @param redirectActivityId the id of the redirect target
     * @return the information on how to redirect to the given id; may be null, i.e. no redirect
     */
    fun getAppStartRedirectActivityClass(extras: Bundle, redirectActivityId: String): RedirectActivityInfo?


    /**
     * Navigate into the next destination from the given NavigationTarget from the current context.
     * This is one possible convenience to navigate through our app.
     *
     * @param from the context we want to navigate from
     * @param to the navigation target we want to navigate to
     */
    fun navigate(from: Context, to: NavigationTarget)
}
