/*
 * Holds the card click listener as a Runnable, which the subclass's setter writes and the getter
 * returns; no views are kept here.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IapLoginCardBinding extends ViewDataBinding {
    public Runnable mOnCardClickListener;

    public IapLoginCardBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setOnCardClickListener(Runnable onCardClickListener);

    public Runnable getOnCardClickListener() {
        return mOnCardClickListener;
    }
}
