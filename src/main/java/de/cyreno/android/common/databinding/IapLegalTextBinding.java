/*
 * Declares the legal hint view and holds the disclaimer text, which the subclass's setDisclaimer
 * writes and getDisclaimer returns.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IapLegalTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView hint;

    public CharSequence mDisclaimer;

    public IapLegalTextBinding(Object _bindingComponent, View _root, TextView hint) {
        super(_bindingComponent, _root, 0);
        this.hint = hint;
    }

    public abstract void setDisclaimer(CharSequence disclaimer);

    public CharSequence getDisclaimer() {
        return mDisclaimer;
    }
}
