/*
 * Abstract binding for the idle mini-controller layout: holds the disconnect button and image
 * container views and one Runnable variable for disconnect clicks. It passes zero observer slots,
 * since it observes no LiveData.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CastMiniControllerIdleBinding extends ViewDataBinding {

    public Runnable mOnDisconnectClickListener;
    @NonNull
    public final LinearLayout btnDisconnect;
    @NonNull
    public final FrameLayout imageContainer;

    public CastMiniControllerIdleBinding(Object bindingComponent, View root, LinearLayout btnDisconnect, FrameLayout imageContainer) {
        super(bindingComponent, root, 0);
        this.btnDisconnect = btnDisconnect;
        this.imageContainer = imageContainer;
    }

    /**
     * The implementation stores the handler so the getter below returns it.
     */
    public abstract void setOnDisconnectClickListener(Runnable onDisconnectClickListener);

    public Runnable getOnDisconnectClickListener() {
        return mOnDisconnectClickListener;
    }
}
