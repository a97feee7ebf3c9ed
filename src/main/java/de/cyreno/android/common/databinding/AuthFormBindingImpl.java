/*
 * Binds the authentication form layout to six ObservableField values. Each setter stores its
 * field, registers it under a slot index, sets one dirty bit and requests a rebind. Later changes
 * inside a registered field arrive through onFieldChange and set the same bit. executeBindings
 * takes and clears the pending bits under the object lock, then pushes only the affected values
 * into the views: error texts into three TextInputLayouts, the submit and call-to-action texts,
 * and the visibility and label choices derived from the form variant. After construction, every
 * read and write of mDirtyFlags happens inside a synchronized block.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.user.ui.login.AuthFormActivity;
import de.cyreno.liveevents.R;

public final class AuthFormBindingImpl extends AuthFormBinding {

    /**
     * Maps the layout ids of the three inputs to their slots in the bindings array that
     * mapBindings fills: name 7, email 8, password 9. The constructor casts these same slots, so
     * changing a slot here means changing the casts too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputName, 7);
        sViewsWithIds.put(R.id.inputEmail, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
    }
    /**
     * Pending-change bits are 0x1 errorMail, 0x2 formView, 0x4 errorPassword, 0x8 cta, 0x10
     * errorName, 0x20 actionText and 0x40 everything. The value starts at -1, with all bits set,
     * and invalidateAll in the constructor replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    /**
     * mboundView2 wraps the name input and shows its error and visibility. mboundView3 shows the
     * email error. mboundView4 shows the password error and visibility. mboundView1 is the text
     * view that shows cta.
     */
    @NonNull
    public final TextInputLayout mboundView2;
    @NonNull
    public final TextInputLayout mboundView3;
    @NonNull
    public final TextInputLayout mboundView4;

    public AuthFormBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The layout holds ten bound views in slots 0 to 9. Slots 7 to 9 are located through
        // sViewsWithIds, and mapBindings locates the rest itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AuthFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout: 6 is the forgot-password button, 5 submit, 7
        // name, 8 email, 9 password, and 0 the scroll view root.
        super(bindingComponent, root
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            );
        // Clears the tags on the bound views once they are held in fields. The root instead gets
        // this binding under R.id.dataBinding, so the binding can be found from the view.
        this.btnForgotPassword.setTag(null);
        this.btnSubmit.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. Because 0x40 is part of every mask tested in
                // executeBindings, it already covers any separate bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the time between construction and the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted here; the form values reach this binding only through the
        // typed setters.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that a setter passed to updateRegistration: 0 for errorMail
        // through 5 for actionText. fieldId 0 means the whole value changed, which is what
        // ObservableField.set reports. Any other fieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                // field id 0 means all properties changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFormView(fieldId);
            case 2 :
                return onChangeErrorPassword(fieldId);
            case 3 :
                return onChangeCta(fieldId);
            case 4 :
                return onChangeErrorName(fieldId);
            case 5 :
                return onChangeActionText(fieldId);
        }
        return false;
    }
    /**
     * Slots 1 to 5 follow the same pattern: a whole-value change sets that field's bit and returns
     * true to report the change; otherwise the method returns false.
     */
    public final boolean onChangeFormView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCta(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setErrorMail(ObservableField<String> ErrorMail) {
        // Registering first moves the change listener from the previous observable to this one, so
        // later set calls on it reach onFieldChange with slot 0.
        updateRegistration(0, ErrorMail);
        this.mErrorMail = ErrorMail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with this property's id, then requestRebind schedules
        // executeBindings. The other five setters follow the same order, each with its own slot,
        // bit and id.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public final void setFormView(ObservableField<AuthFormActivity.FORM_VIEW> FormView) {
        updateRegistration(1, FormView);
        this.mFormView = FormView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setErrorPassword(ObservableField<String> ErrorPassword) {
        updateRegistration(2, ErrorPassword);
        this.mErrorPassword = ErrorPassword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setCta(ObservableField<String> Cta) {
        updateRegistration(3, Cta);
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setErrorName(ObservableField<String> ErrorName) {
        updateRegistration(4, ErrorName);
        this.mErrorName = ErrorName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setActionText(ObservableField<String> ActionText) {
        updateRegistration(5, ActionText);
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorMailMErrorMailGet = null;
        AuthFormActivity.FORM_VIEW formViewMFormViewGet = null;
        String errorPasswordMErrorPasswordGet = null;
        String ctaMCtaGet = null;
        ObservableField<String> errorMail = mErrorMail;
        ObservableField<AuthFormActivity.FORM_VIEW> formView = mFormView;
        ObservableField<String> errorPassword = mErrorPassword;
        ObservableField<String> cta = mCta;
        String errorNameMErrorNameGet = null;
        ObservableField<String> errorName = mErrorName;
        ObservableField<String> actionText = mActionText;
        String actionTextMActionTextGet = null;
        String forgotPasswordButtonText = null;
        boolean isForgotPassword = false;
        boolean isRegistration = false;
        boolean isLoginWithForgot = false;
        boolean showForgotPasswordButton = false;
        int nameLayoutVisibility = 0;
        int passwordLayoutVisibility = 0;
        int forgotPasswordButtonVisibility = 0;

            // 0x41 is this field's bit plus the all-bit. A null observable leaves the value null,
            // and setError(null) below then removes any error shown on that layout.
            if ((dirtyFlags & 0x41L) != 0) {
                if (errorMail != null) {
                    // read errorMail.get()
                    errorMailMErrorMailGet = errorMail.get();
                }
            }
            // The form variant drives three views. LOGIN_WITH_FORGOT shows the password, hides the
            // name, and shows the button with the forgot_password text. FORGOT_PASSWORD hides the
            // password and shows the button labelled generic_back. REGISTRATION shows the name and
            // password but hides the button. A null observable or value matches no variant, so the
            // name and button are hidden and the password is shown.
            if ((dirtyFlags & 0x42L) != 0) {
                if(formView != null) {
                    // read formView.get()
                    formViewMFormViewGet = formView.get();
                }
                // read formView.get() == FORM_VIEW.FORGOT_PASSWORD
                isForgotPassword = (formViewMFormViewGet) == (AuthFormActivity.FORM_VIEW.FORGOT_PASSWORD);
                // read formView.get() == FORM_VIEW.REGISTRATION
                isRegistration = (formViewMFormViewGet) == (AuthFormActivity.FORM_VIEW.REGISTRATION);
                // read formView.get() == FORM_VIEW.LOGIN_WITH_FORGOT
                isLoginWithForgot = (formViewMFormViewGet) == (AuthFormActivity.FORM_VIEW.LOGIN_WITH_FORGOT);
                if((dirtyFlags & 0x42L) != 0) {
                    if(isForgotPassword) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(isRegistration) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(isLoginWithForgot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read formView.get() == FORM_VIEW.FORGOT_PASSWORD ? View.GONE : View.VISIBLE
                passwordLayoutVisibility = ((isForgotPassword) ? (View.GONE) : (View.VISIBLE));
                // The text comes from the button's own resources, so it follows that button's
                // configuration and locale.
                forgotPasswordButtonText = btnForgotPassword.getResources().getString(isForgotPassword ? R.string.generic_back : R.string.forgot_password);
                // read formView.get() == FORM_VIEW.REGISTRATION ? View.VISIBLE : View.GONE
                nameLayoutVisibility = ((isRegistration) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (errorPassword != null) {
                    // read errorPassword.get()
                    errorPasswordMErrorPasswordGet = errorPassword.get();
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (cta != null) {
                    // read cta.get()
                    ctaMCtaGet = cta.get();
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (errorName != null) {
                    // read errorName.get()
                    errorNameMErrorNameGet = errorName.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (actionText != null) {
                    // read actionText.get()
                    actionTextMActionTextGet = actionText.get();
                }
            }
            // The button visibility is recomputed only when the form variant or everything is
            // dirty. Otherwise it stays at its default of 0 and is not applied, because the same
            // mask guards the view update below.
            if ((dirtyFlags & 0x42L) != 0) {
                // the button shows on the login form with the option and on the forgot password form
                showForgotPasswordButton = isLoginWithForgot || isForgotPassword;
                if((dirtyFlags & 0x42L) != 0) {
                    if(showForgotPasswordButton) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                forgotPasswordButtonVisibility = ((showForgotPasswordButton) ? (View.VISIBLE) : (View.GONE));
            }

            // Each view update uses the same mask as the read that feeds it, so a view is touched
            // only when its source value was recomputed in this pass.
            if ((dirtyFlags & 0x42L) != 0) {
                CustomBindingAdapter.setTextAndVisibility(this.btnForgotPassword, forgotPasswordButtonText, forgotPasswordButtonVisibility);
                this.mboundView2.setVisibility(nameLayoutVisibility);
                this.mboundView4.setVisibility(passwordLayoutVisibility);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                CustomBindingAdapter.setText(this.btnSubmit, actionTextMActionTextGet);
            }
            if ((dirtyFlags & 0x48L) != 0) {
                CustomBindingAdapter.setText(this.mboundView1, ctaMCtaGet);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                // Error texts go to the layout wrappers rather than to the EditTexts themselves:
                // name to mboundView2, email to mboundView3, password to mboundView4.
                this.mboundView2.setError(errorNameMErrorNameGet);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                this.mboundView3.setError(errorMailMErrorMailGet);
            }
            if ((dirtyFlags & 0x44L) != 0) {
                this.mboundView4.setError(errorPasswordMErrorPasswordGet);
            }
    }
}
