package de.cyreno.android.common.app

import android.content.Context
import android.os.Bundle
import de.cyreno.android.common.ui.activities.RedirectActivityInfo
import java.util.function.BiFunction

/**
 * Implementation of the common app navigation.
 *
 * @param menuTargetFactory The factory for creating navigation targets for the separate menu items
 * @param redirectActivityHandler the factory for getting the values for redirecting at an AppStarts
 */
class CommonAppNavigation(
        menuTargetFactory: CommonMenuTargetFactory,
        redirectActivityHandler: AppStartDeeplinkRedirectFactory
) : AppNavigation {

    /**
     * Stored through the BiFunction interface, so only apply is used, with the menu id before the
     * context.
     */
    val menuTargetFactory: BiFunction<Long, Context, out NavigationTarget?> = menuTargetFactory
    val redirectActivityHandler: BiFunction<String, Bundle, RedirectActivityInfo?> = redirectActivityHandler

    override fun createMenuNavigationTarget(from: Context, menuId: Long) = menuTargetFactory.apply(menuId, from)

    /**
     * Arguments are swapped here to match the handler's id-then-extras order.
     */
    override fun getAppStartRedirectActivityClass(extras: Bundle, redirectActivityId: String) = redirectActivityHandler.apply(redirectActivityId, extras)

    /**
     * The target decides how it opens, so this works alike for intents, result launchers and
     * custom actions.
     */
    override fun navigate(from: Context, to: NavigationTarget) {
        to.open(from)
    }
}
