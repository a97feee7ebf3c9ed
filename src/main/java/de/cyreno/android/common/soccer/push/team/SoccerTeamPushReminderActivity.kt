/*
 * Shows the soccer team reminders as a notification overview, using one soccer team presenter
 * factory whose removal callback is onNotifiableRemoved, and swaps in its own empty-state text. A
 * toolbar menu item opens SoccerTeamPushOverviewActivity to add reminders. The hint arrow is
 * switched on before super.onCreate runs. Once the toolbar has laid out that menu item's view, the
 * arrow is pointed at it a single time.
 */
package de.cyreno.android.common.soccer.push.team

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.notification.ui.NotifiablePresenterFactory
import de.cyreno.android.common.notification.ui.NotificationOverviewActivity
import de.cyreno.android.common.notification.ui.SoccerTeamNotifiablePresenterFactory
import de.cyreno.liveevents.R

class SoccerTeamPushReminderActivity : NotificationOverviewActivity() {
    /**
     * Set once the arrow has a target, so any later layout pass returns early.
     */
    var didAddArrowTarget = false

    override fun createPresenterFactories(): Array<NotifiablePresenterFactory> =
        arrayOf(SoccerTeamNotifiablePresenterFactory(this, ::onNotifiableRemoved))

    override fun getContentView(container: ViewGroup): View {
        return super.getContentView(container).also {
            layout.empty.setText(R.string.soccer_team_push_empty)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate so the flag is already in place while the base class
        // creation runs.
        isHintArrowEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // Adds the add-reminders item on top of whatever the base class put in the menu.
        menuInflater.inflate(R.menu.soccer_reminder_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_soccer_add_reminders -> {
                navigate(IntentNavigationTarget(Intent(this, SoccerTeamPushOverviewActivity::class.java)))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        setTitle(R.string.title_soccer_team_push)

        // The menu item view only exists after layout, so the hint arrow is attached once it appears
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (didAddArrowTarget) {
                    return
                }
                // If the item view is not found yet, the listener stays registered and tries again
                // on the next layout pass.
                findViewById<View>(R.id.menu_item_soccer_add_reminders)?.also { targetView ->
                    layout.arrowView.setTargetView(targetView)
                    didAddArrowTarget = true

                    toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}
