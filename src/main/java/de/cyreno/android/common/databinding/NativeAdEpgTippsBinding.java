package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout file {@code layout/native_ad_epg_tipps.xml}.
 */
public abstract class NativeAdEpgTippsBinding extends ViewDataBinding {
    // fields
    /**
	 * {@code id} : R.{@code id}.{@code channelImage}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.ImageView channelImage;

    //endregion fields
    // init
    public NativeAdEpgTippsBinding(final View root, final ImageView channelImage, final Object bindingComponent) {
        // Zero observable local fields: nothing in this layout registers change listeners.
        super(bindingComponent, root, 0);
		this.channelImage = channelImage;
    }
    //endregion init
}
