/*
 * A preference dialog for changing the account password. onBindDialogView caches the three
 * password fields and their layouts, and onCreateDialog installs a custom OK-button handler once
 * the dialog is shown. That handler checks the new password, shows a blocking progress dialog and
 * calls updatePassword with the old and new password. The result comes back on the main thread and
 * either closes the dialog or shows the error on a field or as a toast.
 */
package de.cyreno.android.common.user.ui.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceDialogFragmentCompat

import com.google.android.material.textfield.TextInputLayout

import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.ApiErrorType
import de.tv.api.CFApi
import de.cyreno.liveevents.R

import java8.util.function.BiConsumer

class PasswordPreferenceDialogFragment : PreferenceDialogFragmentCompat() {

    /**
     * Set in onBindDialogView, which runs before the dialog is shown, so the OK handler can read
     * them without null checks.
     */
    private lateinit var layoutOldPassword: TextInputLayout
    private lateinit var layoutNewPassword: TextInputLayout
    private lateinit var layoutNewPasswordRepeat: TextInputLayout

    private lateinit var oldPassword: EditText
    private lateinit var newPassword: EditText
    private lateinit var newPasswordRepeat: EditText

    /**
     * The password change is sent from the OK handler, so nothing needs to happen on close.
     */
    override fun onDialogClosed(positiveResult: Boolean) {
        // nop
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        oldPassword = view.findViewById<EditText>(R.id.inputPasswordOld)!!
        newPassword = view.findViewById<EditText>(R.id.inputPasswordNew)!!
        newPasswordRepeat = view.findViewById<EditText>(R.id.inputPasswordNewRepeat)!!

        layoutOldPassword = view.findViewById<TextInputLayout>(R.id.layoutPasswordOld)!!
        layoutNewPassword = view.findViewById<TextInputLayout>(R.id.layoutPasswordNew)!!
        layoutNewPasswordRepeat = view.findViewById<TextInputLayout>(R.id.layoutPasswordNewRepeat)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as AlertDialog
        // The positive button exists only once the dialog is shown. Replacing its click listener
        // there stops AlertDialog from dismissing on OK, so the dialog stays open while the input
        // is wrong or the request runs.
        dialog.setOnShowListener {
            val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setOnClickListener(OnDialogOkListener(dialog))
        }
        return dialog
    }

    /**
     * Handles clicks on the dialog's OK button: validates the input and changes the password.
     */
    private inner class OnDialogOkListener internal constructor(
        dialog: AlertDialog
    ) : View.OnClickListener {

        /**
         * @return the [DialogInterface] owning this listener
         */
        val dialog: DialogInterface = dialog

        /**
         * The progress dialog shown during the password change process
         */
        private var progressDialog: android.app.AlertDialog? = null

        /**
         * @see View.OnClickListener.onClick
         */
        override fun onClick(view: View) {
            val context: FragmentActivity = requireActivity()
            // Trimming drops leading and trailing characters at or below the space character, so "
            // secret\n" becomes "secret".
            val oldPasswordText = oldPassword.text.toString().trim { it <= ' ' }
            val newPasswordText = newPassword.text.toString().trim { it <= ' ' }
            val newPasswordRepeatText = newPasswordRepeat.text.toString().trim { it <= ' ' }
            // Only the new password is checked. If it is empty, only the new-password field is
            // marked. A mismatch such as "abc" against "abd" marks both new-password fields.
            // Neither case sends a request.
            var hasErrorFields = newPasswordText.isEmpty()
            if (hasErrorFields) {
                layoutNewPassword.error = getString(R.string.error_password_change_empty)
            } else if (newPasswordText != newPasswordRepeatText) {
                layoutNewPassword.error = getString(R.string.error_password_change_repeat)
                layoutNewPasswordRepeat.error = getString(R.string.error_password_change_repeat)
                hasErrorFields = true
            }
            if (!hasErrorFields) {
                // Earlier errors are cleared before sending, since a later server error may set
                // only the old-password one.
                layoutOldPassword.error = null
                layoutNewPassword.error = null
                layoutNewPasswordRepeat.error = null
                val message = getString(R.string.generic_wait)
                val li = LayoutInflater.from(context)
                val progressView: View = li.inflate(R.layout.dialog_progress, null)
                progressView.findViewById<TextView>(R.id.text)!!.text = message
                // The progress dialog is not cancelable, so the user cannot dismiss it while the
                // request runs; the result branches below dismiss it.
                progressDialog = android.app.AlertDialog.Builder(context, R.style.ProgressDialog)
                    .setCancelable(false)
                    .setView(progressView)
                    .show()

                val api = CFApi.getInstance(requireContext()).api
                // The callback runs on the main executor, so it may touch views and show toasts.
                // The result value is ignored; only the error decides the outcome.
                api.service.updatePassword(oldPasswordText, newPasswordText).whenCompleteAsync(BiConsumer { _, error ->
                    if (!isAdded) return@BiConsumer
                    if (error is ApiException) {
                        progressDialog?.dismiss()
                        // A LOGIN_FAILED error is marked on the old-password field. Every
                        // ApiException also shows its own message as a toast.
                        if (error.errorType === ApiErrorType.LOGIN_FAILED) {
                            layoutOldPassword.error = requireActivity().getString(R.string.error_password_change_invalid)
                            Toast.makeText(requireActivity(), error.errorMessage, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(requireActivity(), error.errorMessage, Toast.LENGTH_LONG).show()
                        }
                    } else if (error == null) {
                        progressDialog?.dismiss()
                        // all is good
                        dialog.dismiss()
                    } else {
                        // Any other failure shows its localized message, or its toString when that
                        // is null.
                        progressDialog?.dismiss()
                        Toast.makeText(requireActivity(), error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG).show()
                    }
                }, ContextCompat.getMainExecutor(context))
            }
        }
    }

    companion object {
        // The dialog edits the preference under this key, read by PreferenceDialogFragmentCompat.
        fun newInstance(key: String) = PasswordPreferenceDialogFragment().apply {
            arguments = Bundle(1).apply { putString("key", key) }
        }
    }
}
