/*
 * Declares the binding for an authentication form: it holds the two buttons and three text inputs
 * from the layout, plus six observable fields that drive the error texts, the call-to-action text,
 * the submit label and which form variant is shown. Subclasses implement the abstract setters, and
 * each setter must register its field so that later value changes reach the views. The getters
 * only return the field that was last stored.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.user.ui.login.AuthFormActivity;

public abstract class AuthFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnForgotPassword;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText inputEmail;

    @NonNull
    public final EditText inputName;

    @NonNull
    public final EditText inputPassword;

    /**
     * The m-prefixed fields are written only by the subclass setters. Until a setter runs, a field
     * is null and its getter returns null.
     */
    public ObservableField<String> mErrorMail;

    public ObservableField<AuthFormActivity.FORM_VIEW> mFormView;

    public ObservableField<String> mErrorPassword;

    public ObservableField<String> mCta;

    public ObservableField<String> mErrorName;

    public ObservableField<String> mActionText;

    public AuthFormBinding(Object bindingComponent, View root
        , Button btnForgotPassword
        , Button btnSubmit
        , EditText inputEmail
        , EditText inputName
        , EditText inputPassword
        ) {
        // The 6 is the number of observable slots this binding can watch, one per ObservableField
        // variable. The subclass registers the fields under indexes 0 to 5.
        super(bindingComponent, root, 6);
        this.btnForgotPassword = btnForgotPassword;
        this.btnSubmit = btnSubmit;
        this.inputEmail = inputEmail;
        this.inputName = inputName;
        this.inputPassword = inputPassword;
    }
    public abstract void setErrorMail(ObservableField<String> errorMail);
    public abstract void setFormView(ObservableField<AuthFormActivity.FORM_VIEW> formView);
    public abstract void setErrorPassword(ObservableField<String> errorPassword);
    public abstract void setCta(ObservableField<String> cta);
    public abstract void setErrorName(ObservableField<String> errorName);
    public abstract void setActionText(ObservableField<String> actionText);

    public ObservableField<String> getErrorMail() {
        return mErrorMail;
    }

    public ObservableField<AuthFormActivity.FORM_VIEW> getFormView() {
        return mFormView;
    }

    public ObservableField<String> getErrorPassword() {
        return mErrorPassword;
    }

    public ObservableField<String> getCta() {
        return mCta;
    }

    public ObservableField<String> getErrorName() {
        return mErrorName;
    }

    public ObservableField<String> getActionText() {
        return mActionText;
    }
}
