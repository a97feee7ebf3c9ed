/*
 * Relays a tap on a push notification to another screen and then finishes itself, so it does not
 * stay in the back stack.
 */
package de.cyreno.android.common.notification.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.ui.activities.AppStartActivity
import de.cyreno.android.common.ui.activities.getRedirect

class PushReceiverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // As task root, nothing sits below this activity, so the app is started through the
        // package launch intent (or AppStartActivity) carrying this intent's extras.
        val intent = if (isTaskRoot) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: AppStartActivity.createIntent(this)
            launchIntent.putExtras(intent.extras ?: Bundle())
            launchIntent
        } else {
            // With the app already open, the redirect carried by the intent is followed, falling
            // back to the application's main activity class.
            intent.getRedirect(this)?.intent ?: Intent(this, (application as BaseApplication).getMainActivityClass())
        }

        navigate(IntentNavigationTarget(intent))
        finish()
    }

}
