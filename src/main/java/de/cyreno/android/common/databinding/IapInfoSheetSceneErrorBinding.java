/*
 * Declares the error scene binding with one variable, the error message; the setter is abstract
 * and the getter returns the last assigned message, or null.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IapInfoSheetSceneErrorBinding extends ViewDataBinding {

    public String mErrorMessage;

    public IapInfoSheetSceneErrorBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setErrorMessage(String str);

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
