/*
 * Provides a login, registration and forgot-password form screen whose subclasses supply the
 * header, action text, first form view and submit handling. Observable fields feed the data-bound
 * layout, and the submit button calls handleFormSubmit. The typed text and current form view
 * survive restarts in a fixed cycle: onStop copies them into the string and index fields,
 * onSaveInstanceState writes them to the bundle, onCreate reads them back, and onStart puts them
 * into the views. Helpers hide the keyboard, show errors as a snackbar and dismiss the progress
 * dialog.
 */
package de.cyreno.android.common.user.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import de.cyreno.android.common.databinding.AuthFormBinding;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;
import de.tv.android.util.ThreadingKt;

import kotlin.Unit;

/**
 * Generic Activity to display an overlay screen with a login form
 */
public abstract class AuthFormActivity extends ToolbarActivity {
    public EditText inputName;
    public EditText inputEmail;
    public EditText inputPassword;

    public ProgressDialog progressDialog;

    public ObservableField<String> errorMail;
    public ObservableField<String> errorName;
    public ObservableField<String> errorPassword;
    public ObservableField<String> formHeader;
    public ObservableField<String> actionText;
    public ObservableField<FORM_VIEW> formState;

    public String inputStringName;
    public String inputStringEmail;
    public String inputStringPassword;
    /**
     * Ordinal of the saved form view; -1 means nothing saved, so the initial view is kept.
     * Reordering FORM_VIEW changes which view a saved index restores.
     */
    public int formStateIndex = -1;

    public enum FORM_VIEW {
        LOGIN_WITH_FORGOT,
        REGISTRATION,
        FORGOT_PASSWORD
    }

    public abstract String getActionText();

    public abstract String getFormHeader();

    public abstract FORM_VIEW getInitialFormView();

    public abstract void handleFormSubmit();

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // Close icon
        toolbar.setNavigationIcon(R.drawable.ic_close);
    }

    @Override
    public View getContentView(final ViewGroup root) {
        // The binding receives the same ObservableField instances, so later set calls on them
        // update the layout directly.
        final AuthFormBinding authFormBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.auth_form, root, false, null);
        authFormBinding.setFormView(formState);
        authFormBinding.setCta(formHeader);
        authFormBinding.setActionText(actionText);
        authFormBinding.setErrorMail(errorMail);
        authFormBinding.setErrorName(errorName);
        authFormBinding.setErrorPassword(errorPassword);

        inputName = authFormBinding.inputName;
        inputEmail = authFormBinding.inputEmail;
        inputPassword = authFormBinding.inputPassword;

        authFormBinding.btnSubmit.setOnClickListener(view -> handleFormSubmit());
        return authFormBinding.getRoot();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // getContentView binds these fields, so they are created before super.onCreate to exist
        // when the view is inflated.
        errorMail = new ObservableField<>();
        errorName = new ObservableField<>();
        errorPassword = new ObservableField<>();
        formHeader = new ObservableField<>(getFormHeader());
        actionText = new ObservableField<>(getActionText());
        formState = new ObservableField<>(getInitialFormView());

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Missing keys default to empty text and -1, the same values as a fresh start.
            inputStringName = savedInstanceState.getString("inputStringName", "");
            inputStringEmail = savedInstanceState.getString("inputStringEmail", "");
            inputStringPassword = savedInstanceState.getString("inputStringPassword", "");
            formStateIndex = savedInstanceState.getInt("formStateIndex", -1);
        } else {
            inputStringName = "";
            inputStringEmail = "";
            inputStringPassword = "";
            formStateIndex = -1;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The home item is the close icon set in setupToolbar, so it finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("inputStringName", inputStringName);
        outState.putString("inputStringEmail", inputStringEmail);
        outState.putString("inputStringPassword", inputStringPassword);
        outState.putInt("formStateIndex", formStateIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs getContentView to have run, since the EditText fields are only assigned there.
        inputName.setText(inputStringName);
        inputEmail.setText(inputStringEmail);
        inputPassword.setText(inputStringPassword);
        if (formStateIndex != -1) {
            formState.set(FORM_VIEW.values()[formStateIndex]);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        inputStringName = inputName.getText().toString();
        inputStringEmail = inputEmail.getText().toString();
        inputStringPassword = inputPassword.getText().toString();
        // formState must hold a non-null view here, or ordinal() fails.
        formStateIndex = formState.get().ordinal();
    }

    /**
     * Returns Unit so the method can be handed to Kotlin code as a function.
     */
    public final Unit hideKeyboard() {
        final View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }

    public final Unit showErrorDialog(final UIException error) {
        // The message is shown as a long snackbar anchored to the toolbar.
        return (Unit) new ShowErrorSnackbarAction(this, error).invoke();
    }

    public final void hideProgressDialog() {
        // Setting the field to null lets ShowProgressDialogAction create a fresh dialog next time.
        ThreadingKt.runOnMainThread(true, () -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            return Unit.INSTANCE;
        });
    }
}
