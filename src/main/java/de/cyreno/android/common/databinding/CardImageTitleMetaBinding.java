/*
 * Declares a card binding with no variables and no observed fields, so it passes zero observable
 * slots to the superclass.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageTitleMetaBinding extends ViewDataBinding {
    public CardImageTitleMetaBinding(View root, Object bindingComponent
        ) {
        super(bindingComponent, root, 0);
    }
}
