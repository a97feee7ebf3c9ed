/*
 * Click listener that shows the given feedback activity's category dialog whenever the view is
 * tapped.
 */
package de.cyreno.android.common.paywall

import android.view.View
import de.cyreno.android.common.support.feedback.FeedbackActivity

class CategoryDialogClickListener(private val activity: FeedbackActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.categoryDialog.show()
    }
}
