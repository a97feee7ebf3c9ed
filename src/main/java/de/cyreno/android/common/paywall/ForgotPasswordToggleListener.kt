/*
 * Click listener that flips the login activity's form between the forgot-password view and the
 * login-with-forgot view.
 */
package de.cyreno.android.common.paywall

import android.view.View
import de.cyreno.android.common.user.ui.login.AuthFormActivity.FORM_VIEW
import de.cyreno.android.common.user.ui.login.LoginActivity

class ForgotPasswordToggleListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any state other than FORGOT_PASSWORD switches to FORGOT_PASSWORD, and FORGOT_PASSWORD
        // switches back to LOGIN_WITH_FORGOT.
        with(activity.formState) {
            set(if (get() == FORM_VIEW.FORGOT_PASSWORD) FORM_VIEW.LOGIN_WITH_FORGOT else FORM_VIEW.FORGOT_PASSWORD)
        }
    }
}
