/*
 * Abstract base for the broadcast item layouts: it holds the bound broadcast and the image
 * container view that each implementation passes in from its own bindings array.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpgBroadcastItemBinding extends ViewDataBinding {

    public de.cyreno.android.api.models.Broadcast mBroadcast;


    @NonNull
    public final android.view.View imageContainer;


    public EpgBroadcastItemBinding(Object _bindingComponent, View _root, View imageContainer) {
        super(_bindingComponent, _root, 0);
        this.imageContainer = imageContainer;
    }
}
