package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout file {@code layout/native_ad_livestream_channel.xml}.
 */
public abstract class NativeAdLivestreamChannelBinding extends ViewDataBinding {
    // fields
    /**
	 * {@code id} : R.{@code id}.{@code broadcastImage}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.ImageView broadcastImage;

	/**
	 * {@code id} : R.{@code id}.{@code broadcastTitle}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.TextView broadcastTitle;

	/**
	 * {@code id} : R.{@code id}.{@code headerImage}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.FrameLayout headerImage;

    //endregion fields
    // init
    public NativeAdLivestreamChannelBinding(final Object bindingComponent, final View root, final ImageView broadcastImage, final TextView broadcastTitle, final FrameLayout headerImage) {
        // Zero observable local fields: nothing here is observed for changes.
        super(bindingComponent, root, 0);
		this.broadcastImage = broadcastImage;
		this.broadcastTitle = broadcastTitle;
		this.headerImage = headerImage;
    }
    //endregion init
}
