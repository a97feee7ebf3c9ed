/*
 * Maps menu item ids to lambdas that build a navigation target from a Context. The constructor
 * fills a LinkedHashMap once: first the primary items, then alias ids that reuse an earlier
 * entry's lambda. apply looks up the id and runs its lambda. It returns null both for unknown ids
 * and when a lambda declines, for example the up action outside an Activity or a store link that
 * no installed app can open.
 */
package de.cyreno.android.common.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NavUtils
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity
import de.cyreno.android.common.livetv.ui.overview.LiveStreamChannelsActivity
import de.cyreno.android.common.notification.ui.NotificationOverviewActivity
import de.cyreno.android.common.support.feedback.FeedbackActivity
import de.cyreno.android.common.user.ActingUser
import de.cyreno.android.common.user.ui.login.AuthActivity
import de.cyreno.android.common.user.ui.preferences.PreferencesActivity
import de.cyreno.android.common.user.ui.preferences.PreferencesProfileFragment
import de.cyreno.liveevents.R
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules
import java.util.function.BiFunction

class CommonMenuTargetFactory :
    BiFunction<Long, Context, NavigationTarget?> {
    /**
     * Public and mutable, so callers can add or replace entries after construction. apply reads it
     * at call time, and keys are int resource ids widened with toLong.
     */
    val itemHandlers: LinkedHashMap<Long, (Context) -> NavigationTarget?> = LinkedHashMap()
    private fun createItemHandlers() {
        // The user is taken from the Context handed to the action, not the one given to apply.
        itemHandlers[R.id.navigation_item_logout.toLong()] = { context: Context ->
            ActionNavigationTarget { context: Context ->
                val user = ActingUser.getInstance(context).user
                // The tracking event is sent from the thenAccept callback, so it follows
                // completion of the logout rather than the call itself.
                user.logout()
                    .thenAccept { voidE: Void? ->
                        context.getModules()
                            .tracking
                            .sendEvent(event("user_logged_out", null))
                    }
            }
        }
        itemHandlers[R.id.navigation_item_login.toLong()] = { context: Context ->
            IntentNavigationTarget(AuthActivity.createIntent(context))
        }
        // For a non-Activity context the lambda yields null. For example,
        // apply(android.R.id.home.toLong(), applicationContext) returns null.
        itemHandlers[android.R.id.home.toLong()] = { context: Context ->
            if (context is Activity) ActionNavigationTarget { context: Context ->
                val app = context.getApplicationContext() as BaseApplication
                // The up target is the class that BaseApplication names as the main activity,
                // whatever parent the current screen declares.
                val shouldBeOpen: Intent =
                    Intent(context, app.getMainActivityClass())
                // NavUtils.navigateUpTo finishes the current activity and goes to the given
                // intent. The cast relies on the action's own context also being an Activity.
                NavUtils.navigateUpTo((context as Activity), shouldBeOpen)
            } else null
        }
        itemHandlers[R.id.navigation_item_preferences.toLong()] = { context: Context ->
            val intent: Intent = Intent(context, PreferencesActivity::class.java)
            IntentNavigationTarget(intent)
        }
        // Same target as preferences, but the "rootFragment" extra carries the profile fragment's
        // class name.
        itemHandlers[R.id.navigation_item_account_information.toLong()] =
            { context: Context ->
                val intent: Intent = Intent(context, PreferencesActivity::class.java)
                intent.putExtra(
                    "rootFragment",
                    PreferencesProfileFragment::class.java.name
                )
                IntentNavigationTarget(intent)
            }
        itemHandlers[R.id.navigation_item_notification_settings.toLong()] =
            { context: Context ->
                IntentNavigationTarget(
                    Intent(
                        context,
                        NotificationOverviewActivity::class.java
                    )
                )
            }

        //Menu header items
        // resource id of the voucher publisher menu item
        itemHandlers[2131296987L] = { context: Context ->
            val voucherIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    context.getString(R.string.store_publisher_uri)
                )
            )
            if (context.packageManager
                    .queryIntentActivities(voucherIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    .isEmpty()
            ) null else IntentNavigationTarget(voucherIntent)
        }
        // resource id of the store menu item
        itemHandlers[2131296993L] = { context : Context->
            val appPlaystoreURI: Uri = Uri.parse(context.getString(R.string.store_app_detail, context.packageName))
            val appDetailIntent: Intent = Intent(Intent.ACTION_VIEW, appPlaystoreURI)
            if (context.packageManager.queryIntentActivities(appDetailIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) null
            else IntentNavigationTarget(appDetailIntent)
        }

        //sub menu items
        itemHandlers[R.id.navigation_item_help_imprint.toLong()] = { context: Context ->
            ExternalURLTarget(
                context,
                context.getString(R.string.link_target_imprint)
            )
        }
        itemHandlers[R.id.navigation_item_help_legal.toLong()] = { context: Context ->
            ExternalURLTarget(
                context,
                context.getString(R.string.link_target_legal)
            )
        }
        itemHandlers[R.id.navigation_item_help_privacy.toLong()] = { context: Context ->
            ExternalURLTarget(
                context,
                context.getString(R.string.link_target_privacy)
            )
        }
        itemHandlers[R.id.navigation_item_help_support.toLong()] = { context: Context ->
            ExternalURLTarget(
                context,
                context.getString(R.string.link_target_support)
            )
        }
        itemHandlers[R.id.navigation_item_help_feedback.toLong()] = { context: Context ->
            IntentNavigationTarget(
                Intent(
                    context,
                    FeedbackActivity::class.java
                )
            )
        }
        // Passes false as the second argument to createIntent.
        itemHandlers[R.id.navigation_item_buy_premium.toLong()] = { context: Context ->
            IntentNavigationTarget(
                IapUpgradesActivity.createIntent(context, false)
            )
        }
        itemHandlers[R.id.navigation_item_tv.toLong()] = { context: Context ->
            IntentNavigationTarget(
                Intent(context, LiveStreamChannelsActivity::class.java)
            )
        }

        // the drawer, the paywall and other screens name some of the targets above by other ids
        itemHandlers[R.id.navigation_item_reminders.toLong()] = itemHandlers[R.id.navigation_item_notification_settings.toLong()]!!
        // Each alias stores the same lambda object as its source. The !! throws during
        // construction if the source key is not yet in the map, so aliases must stay below their
        // sources.
        itemHandlers[R.id.reminder_list.toLong()] = itemHandlers[R.id.navigation_item_notification_settings.toLong()]!!
        itemHandlers[R.id.navigation_item_profile.toLong()] = itemHandlers[R.id.navigation_item_account_information.toLong()]!!
        itemHandlers[R.id.navigation_item_settings.toLong()] = itemHandlers[R.id.navigation_item_preferences.toLong()]!!
        itemHandlers[R.id.navigation_item_imprint.toLong()] = itemHandlers[R.id.navigation_item_help_imprint.toLong()]!!
        itemHandlers[R.id.navigation_item_legal.toLong()] = itemHandlers[R.id.navigation_item_help_legal.toLong()]!!
        itemHandlers[R.id.navigation_item_privacy.toLong()] = itemHandlers[R.id.navigation_item_help_privacy.toLong()]!!
        itemHandlers[R.id.navigation_item_support.toLong()] = itemHandlers[R.id.navigation_item_help_support.toLong()]!!
        // the FAQ are part of the support pages
        itemHandlers[R.id.navigation_item_faq.toLong()] = itemHandlers[R.id.navigation_item_help_support.toLong()]!!
    }

    /**
     * Each call runs the lambda again, so intents and targets are created fresh every time.
     */
    override fun apply(itemId: Long, context: Context): NavigationTarget? {
        val handler = itemHandlers[itemId]
        return if (handler != null) handler.invoke(context) else null
    }

    /**
     * Property initializers and init blocks run in textual order. itemHandlers is declared above
     * this block, so it already exists when createItemHandlers fills it.
     */
    init {
        createItemHandlers()
    }
}
