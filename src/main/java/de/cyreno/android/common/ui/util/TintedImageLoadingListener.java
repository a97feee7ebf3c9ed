package de.cyreno.android.common.ui.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * UIL listener that applies a color filter to an ImageView when the image was loaded.
 */
public final class TintedImageLoadingListener extends SimpleImageLoadingListener {

    public final int tintColor;

    public TintedImageLoadingListener(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The tint is applied only to ImageView targets; any other view is left unchanged.
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(tintColor);
        }
    }
}
