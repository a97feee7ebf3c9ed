/*
 * Reminds the user about an expiring in-app subscription when a broadcast names its plan through
 * the "planId" extra. onReceive starts a main-thread coroutine that reads only the first emission
 * of the active-plans LiveData and finds the subscription with that plan id. It then picks a path
 * from the current-activity tracker. If no activity is running, it posts a system notification
 * that opens the upgrades overview. Otherwise it queues a dialog for the current activity that
 * leads to the upgrades screen. getMessage picks the text from the expiry distance that
 * IapReminderHelper reports.
 */
package de.cyreno.android.common.iap.ui.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.asFlow
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.api.models.Subscription
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.ui.CurrentActivityALC
import de.cyreno.android.common.ui.activities.AppStartActivity
import de.cyreno.android.common.ui.dialogs.PendingDialog
import de.cyreno.android.common.user.ui.preferences.NotificationSettings
import de.cyreno.liveevents.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.take

open class IapReminderReceiver : BroadcastReceiver() {

  /**
   * onReceive returns right after launching, so the lookup and display run after the broadcast
   * itself has been handled.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  override fun onReceive(context: Context, intent: Intent) {
    // A missing extra gives null here, and a subscription then matches only if its planId also
    // equals null.
    val planId = intent.getStringExtra("planId")
    val iapDataManager = IapDataManager.getInstance(context)
    val alc = CurrentActivityALC.singleton.getInstance(null)

    coroutineScope.launch {
      // only the first emission of the active plans is of interest
      iapDataManager.activePlans.data.asFlow().take(1).collect { subscriptions ->
        val subscription = subscriptions.find { subscription -> subscription.subscription.planId == planId } ?: return@collect

        withContext(Dispatchers.Main) {
          // With no running activity a notification is posted; with one running the reminder
          // becomes a queued dialog instead.
          if (!alc.activityRunning) {

            val reminderSubscription = subscription.subscription
            val reminderPlan = subscription.plan

            val notificationManager = context.getSystemService<NotificationManager>() ?: return@withContext

            // The tag combines the class name with the plan id, so each plan gets its own
            // notification id. A second reminder for the same plan replaces the earlier
            // notification rather than stacking.
            val notificationTag = javaClass.simpleName + reminderSubscription.planId
            val notificationID = notificationTag.hashCode()

            // FLAG_IMMUTABLE only exists from API 23 (M), so older devices get FLAG_UPDATE_CURRENT
            // alone.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
              PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The request code is derived per plan, so pending intents for different plans stay
            // distinct. FLAG_UPDATE_CURRENT refreshes the extras when the same plan fires again.
            val pendingIntentID = "subscription-${reminderSubscription.planId}".hashCode()
            val pendingIntent = PendingIntent.getActivity(context, pendingIntentID, AppStartActivity.createIntent(context, "upgrades_overview", notificationID).apply {
              // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
              // restarts the app's task from the start screen.
              flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }, pendingIntentFlags)

            notificationManager.notify(notificationID,
              NotificationCompat.Builder(context, "IapReminder_1").also { builder ->
                NotificationSettings(context).setAudiovisuals(builder)

                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.appicon))
                builder.color = ContextCompat.getColor(context, R.color.colorAccent)
                builder.setContentTitle(reminderPlan.name)
                builder.setSmallIcon(R.drawable.icon_notification_epg)
                builder.setContentText(getMessage(context, reminderSubscription, reminderPlan))
                builder.setAutoCancel(true)
                builder.setCategory(NotificationCompat.CATEGORY_REMINDER)
                builder.priority = NotificationCompat.PRIORITY_DEFAULT
                builder.setContentIntent(pendingIntent)
              }.build()
            )
          } else {
            // The dialog is built later from whichever activity is current, and the supplied
            // dismiss listener is attached so the queue's callback fires when it closes.
            alc.pendingDialogs.add(PendingDialog { activity, onDismissListener ->
              val reminderPlan = subscription.plan
              val reminderSubscription = subscription.subscription

              AlertDialog.Builder(activity)
                .setTitle(reminderPlan.name)
                .setMessage(getMessage(activity, reminderSubscription, reminderPlan))
                .setPositiveButton(R.string.generic_ok) { _, _ ->
                  val intent = IapUpgradesActivity.createIntent(activity, false)
                  // Only the positive button navigates; the close button has no listener and just
                  // dismisses.
                  activity.navigate(IntentNavigationTarget(intent))
                }
                .setNegativeButton(R.string.generic_close, null)
                .setOnDismissListener(onDismissListener)
                .create()
            })
          }
        }
      }
    }
  }

  companion object {

    private fun getMessage(context: Context, subscription: Subscription, plan: IapPlan): String {
      // FAR and CLOSE each select their own message, and any other distance uses the fallback; all
      // three variants include the plan name.
      return when (IapReminderHelper.getExpiryDistance(subscription)) {
        IapReminderHelper.ExpiryDistance.FAR -> context.getString(R.string.iap_reminder_message_far, plan.name)
        IapReminderHelper.ExpiryDistance.CLOSE -> context.getString(R.string.iap_reminder_message_close, plan.name)
        else -> context.getString(R.string.iap_reminder_message_fallback, plan.name)
      }
    }
  }
}
