/*
 * Wraps the AdaptiveIconDrawable constructor in a static helper, passing the color drawable as
 * background and the layer drawable as foreground.
 */
package de.cyreno.android.common.helper.images;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;

public final /* synthetic */ class ImageUtil$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AdaptiveIconDrawable m(ColorDrawable colorDrawable, LayerDrawable layerDrawable) {
        return new AdaptiveIconDrawable(colorDrawable, layerDrawable);
    }
}
