/*
 * Scales a bitmap so that whichever side is closer to the target size becomes exactly that size,
 * keeping the aspect ratio.
 */
package de.cyreno.android.common.helper.images;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImageUtil {

    public ImageUtil(Context context) {
    }

    public static Bitmap scaleInBounds(int maxBounds, Bitmap source) {
        int targetWidth = source.getWidth();
        int targetHeight = source.getHeight();

        // Example: with maxBounds 100 and a 200x120 source, |100-200|=100 is not below
        // |100-120|=20, so the height becomes 100 and the width round(200*100/120)=167.
        if (Math.abs(maxBounds - targetWidth) < Math.abs(maxBounds - targetHeight)) {
            targetHeight = Math.round((float) targetHeight * ((float) maxBounds / (float) targetWidth));
            targetWidth = maxBounds;
        } else {
            targetWidth = Math.round((float) targetWidth * ((float) maxBounds / (float) targetHeight));
            targetHeight = maxBounds;
        }
        return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
    }
}
