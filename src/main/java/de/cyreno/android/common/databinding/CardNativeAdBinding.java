/*
 * Declares the binding for a native ad card that exposes the layout's action button and main
 * image; it has no variables, so it passes zero observable slots to the superclass.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardNativeAdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView mainImage;

    public CardNativeAdBinding(Object bindingComponent, View root
        , Button btnAction
        , ImageView mainImage
        ) {
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.mainImage = mainImage;
    }
}
