/*
 * Abstract base for a header item whose single bound value is a header text; getHeaderText returns
 * the last value passed to the subclass's setHeaderText, or null before any call.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpgChannelDetailHeaderBinding extends ViewDataBinding {

    public java.lang.String mHeaderText;


    public EpgChannelDetailHeaderBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setHeaderText(java.lang.String HeaderText);

    public java.lang.String getHeaderText() {
        return mHeaderText;
    }
}
