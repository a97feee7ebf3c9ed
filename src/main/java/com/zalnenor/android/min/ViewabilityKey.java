/*
 * Value key made of an ad asset, a video width and height, and a ratio; equals and hashCode use
 * all four, and model must be non-null.
 */
package com.zalnenor.android.min;

public final class ViewabilityKey {
    public final AdAsset model;
    public final int width;
    public final int height;
    public final float ratio;

    public ViewabilityKey(AdAsset model, int videoWidth, int videoHeight, float ratio) {
        this.model = model;
        width = videoWidth;
        height = videoHeight;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewabilityKey that = (ViewabilityKey) o;

        if (width != that.width) return false;
        if (height != that.height) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(that.ratio, ratio) != 0) return false;
        return model.equals(that.model);

    }

    @Override
    public final int hashCode() {
        int result = model.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // Both 0.0 and -0.0 hash to 0; equals still tells them apart, which the hashCode contract
        // allows.
        result = 31 * result + (ratio != +0.0f ? Float.floatToIntBits(ratio) : 0);
        return result;
    }
}
