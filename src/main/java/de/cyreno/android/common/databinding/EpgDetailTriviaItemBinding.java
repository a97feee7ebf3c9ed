/*
 * Declares a binding that holds a text string and a title string. Subclasses implement the
 * setters, and the getters return the last stored values.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpgDetailTriviaItemBinding extends ViewDataBinding {

    public EpgDetailTriviaItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setText(String text);

    public abstract void setTitle(String title);

    public String mText;
    public String mTitle;

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }
}
