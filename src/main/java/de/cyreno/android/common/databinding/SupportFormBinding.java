/*
 * Abstract base binding for a support form. It holds references to a category label, three text
 * inputs and a scroll root, plus five ObservableField<String> slots for error texts and initial
 * name and mail values. Setters are left to a subclass, and the getters return the stored
 * observables.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class SupportFormBinding extends ViewDataBinding {

    // model objects

    public ObservableField<String> mErrorMail;

    /**
     * The error and initial-value fields are public, but replacing them directly skips the setters
     * and so any rebind they would request.
     */
    public ObservableField<String> mErrorMessage;

    public ObservableField<String> mErrorName;

    public ObservableField<String> mInitialMail;

    public ObservableField<String> mInitialName;


    // constructor

    public SupportFormBinding(final Object cws, final View root,
    final TextView categoryDisplay,
    final EditText inputMail,
    final EditText inputMessage,
    final EditText inputName,
    final NestedScrollView sceneRoot) {
        // The 5 is the number of local observable slots a subclass may register, and this class
        // has five ObservableField variables.
        super(cws, root, 5);

        // The final view fields are declared after the constructor, which Java allows because they
        // are assigned here exactly once.
        this.categoryDisplay = categoryDisplay;
        this.inputMail = inputMail;
        this.inputMessage = inputMessage;
        this.inputName = inputName;
        this.sceneRoot = sceneRoot;
    }


    // accessors and mutators

    public abstract void setErrorMail(ObservableField<String> model);

    public abstract void setErrorMessage(ObservableField<String> model);

    public abstract void setErrorName(ObservableField<String> model);

    public abstract void setInitialMail(ObservableField<String> model);

    public abstract void setInitialName(ObservableField<String> model);


    // views

    @NonNull
    public final TextView categoryDisplay;

    @NonNull
    public final EditText inputMail;

    @NonNull
    public final EditText inputMessage;

    @NonNull
    public final EditText inputName;

    @NonNull
    public final NestedScrollView sceneRoot;

    /**
     * Getters return the current observable or null, and callers may read or set its value
     * directly.
     */
    public ObservableField<String> getErrorMail() {
        return mErrorMail;
    }

    public ObservableField<String> getErrorMessage() {
        return mErrorMessage;
    }

    public ObservableField<String> getErrorName() {
        return mErrorName;
    }

    public ObservableField<String> getInitialMail() {
        return mInitialMail;
    }

    public ObservableField<String> getInitialName() {
        return mInitialName;
    }
}
