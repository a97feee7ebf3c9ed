package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout file {@code layout/native_ad_epg_detail.xml}.
 */
public abstract class NativeAdEpgDetailBinding extends ViewDataBinding {
    // init
    public NativeAdEpgDetailBinding(final Object bindingComponent, final View root) {
        // Zero observable local fields: this layout binds no LiveData or observables, so no change
        // listeners are ever registered.
        super(bindingComponent, root, 0);

    }
    //endregion init
}
