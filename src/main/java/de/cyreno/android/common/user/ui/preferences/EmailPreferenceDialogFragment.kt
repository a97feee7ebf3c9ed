/*
 * Shows a dialog for changing the user's email address with the new address and the current
 * password. onBindDialogView stores the input views in lateinit fields, and onCreateDialog, once
 * the dialog is shown, hands the positive button to OnDialogOkListener. The listener checks the
 * address, shows a wait dialog and calls updateEmail. Its completion runs on the main executor:
 * success opens a confirmation whose OK closes the email dialog, and failure puts a message under
 * the password field.
 */
package de.cyreno.android.common.user.ui.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceDialogFragmentCompat

import com.google.android.material.textfield.TextInputLayout

import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.ApiErrorType
import de.cyreno.android.api.models.UserInfo
import de.cyreno.android.common.helper.Exceptions
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R

class EmailPreferenceDialogFragment : PreferenceDialogFragmentCompat() {
    /**
     * These are assigned in onBindDialogView, and the click listener reads them, so binding has to
     * happen before the button can be pressed.
     */
    lateinit var password: EditText
    lateinit var newMail: EditText
    lateinit var layoutPassword: TextInputLayout
    lateinit var layoutMail: TextInputLayout

    override fun onBindDialogView(v: View) {
        super.onBindDialogView(v)
        // With !!, a layout that lacks one of these ids fails here with a NullPointerException
        // rather than later in the listener.
        password = v.findViewById<EditText>(R.id.inputPassword)!!
        newMail = v.findViewById<EditText>(R.id.inputMail)!!
        layoutPassword = v.findViewById<TextInputLayout>(R.id.layoutPassword)!!
        layoutMail = v.findViewById<TextInputLayout>(R.id.layoutMail)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Replace the positive button's click handling so the dialog stays open until the change succeeds
        (dialog as AlertDialog).setOnShowListener { dialogInterface ->
            val alertDialog = dialogInterface as AlertDialog
            // getButton only returns the button after the dialog has been created, which is why
            // this runs in the show listener.
            val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button.setOnClickListener(OnDialogOkListener(dialog))
        }
        return dialog
    }

    /**
     * Left empty because the address is sent from OnDialogOkListener, so nothing is saved when the
     * dialog closes, whichever button was pressed.
     */
    override fun onDialogClosed(positiveResult: Boolean) {}

    companion object {
        // The dialog edits the preference under this key, read by PreferenceDialogFragmentCompat.
        fun newInstance(key: String) = EmailPreferenceDialogFragment().apply {
            arguments = Bundle(1).apply { putString("key", key) }
        }
    }

    /**
     * Inner so it can read the fragment's bound views and isAdded; dialog is the email dialog it
     * closes after success.
     */
    inner class OnDialogOkListener(val dialog: Dialog) : View.OnClickListener {
        /**
         * Kept so that either completion branch can dismiss the wait dialog; a new one is assigned
         * on each valid click.
         */
        var progressDialog: android.app.AlertDialog? = null

        override fun onClick(v: View) {
            // The predicate removes leading and trailing characters up to and including space, so
            // " secret\n" becomes "secret".
            val pwd: String = password.text.toString().trim { it <= ' ' }
            var valid = true
            val mail: String = newMail.text.toString().trim { it <= ' ' }
            // Only emptiness is checked; any other text, such as "abc", is sent on to updateEmail.
            if (mail.isEmpty()) {
                layoutMail.error = v.context.getString(R.string.error_mail_change_empty)
                valid = false
            }
            if (valid) {
                // Clears messages left from an earlier failed attempt before the new request
                // starts.
                layoutPassword.error = null
                layoutMail.error = null
                val context = v.context
                val message = context.getString(R.string.generic_wait)
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
                val text = view.findViewById<TextView>(R.id.text)!!
                text.text = message
                // Not cancelable, so the wait dialog stays until the completion callback dismisses
                // it.
                progressDialog = android.app.AlertDialog.Builder(context, R.style.ProgressDialog)
                    .setCancelable(false)
                    .setView(view)
                    .show()

                // The callback runs on the main executor because it changes views and dialogs.
                ActingUser.getInstance(this@EmailPreferenceDialogFragment.context).user.updateEmail(mail, pwd)
                    .whenCompleteAsync({ newInfo: UserInfo?, error: Throwable? ->
                        if (!isAdded) return@whenCompleteAsync
                        if (error == null) {
                            // finish dialog
                            progressDialog?.dismiss()
                            // The confirmation cannot be cancelled, so the email dialog only
                            // closes through its OK button.
                            AlertDialog.Builder(requireActivity())
                                .setTitle(R.string.dialog_email_change_complete_title)
                                .setMessage(R.string.dialog_email_change_complete_message)
                                .setPositiveButton(R.string.generic_ok) { dialogInterface, i -> dialog.dismiss() }
                                .setCancelable(false)
                                .create()
                                .show()
                        } else {
                            // exception during save attempt
                            progressDialog?.dismiss()
                            // apiException may be null, and then the error type check below is
                            // null and the generic branch is taken.
                            val apiException = Exceptions.getFirstCause(
                                ApiException::class.java, error
                            )
                            // LOGIN_FAILED gets its own email-change string; any other error,
                            // including one without an ApiException, gets UIException's normalized
                            // message.
                            var title: String?
                            if ((if (apiException == null) null else apiException.errorType) === ApiErrorType.LOGIN_FAILED) {
                                title = requireActivity().getString(R.string.error_email_change_invalid)
                            } else {
                                title = UIException.normalize(requireActivity(), error).message
                            }
                            // Every failure is shown under the password field, and the email
                            // dialog stays open for another try.
                            layoutPassword.error = title
                        }
                    }, ContextCompat.getMainExecutor(context))
            }
        }
    }
}
