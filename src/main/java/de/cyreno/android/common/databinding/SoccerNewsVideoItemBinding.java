/*
 * Declares the view holder for a soccer news video list. It holds a channel button, a recycler
 * list and an element click listener variable. The listener's setter is abstract, and its getter
 * returns the last value set, or null until one is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SoccerNewsVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView channelButton;

    @NonNull
    public final RecyclerView list;

    public View.OnClickListener mOnElementClickListener;

    public SoccerNewsVideoItemBinding(Object _bindingComponent, View _root, TextView channelButton, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.channelButton = channelButton;
        this.list = list;
    }

    public abstract void setOnElementClickListener(View.OnClickListener onElementClickListener);

    public View.OnClickListener getOnElementClickListener() {
        return mOnElementClickListener;
    }
}
