/*
 * Value object for one media file: location, format, pixel size, bitrate, scaling flags and an API
 * framework name, all fixed at construction. The getters return the stored fields to satisfy
 * MediaFile2. equals and hashCode cover every field, so two assets built from identical data are
 * interchangeable as map keys or set entries.
 */
package com.zalnenor.android.min;

import java.net.URI;

public final class ImmutableAsset implements MediaFile2 {

    public final URI uri;
    public final String originalUrl;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean scalable;
    public final boolean maintainAspectRatio;
    public final boolean responsive;

    /**
     * apiFramework is the only field that equals and hashCode treat as nullable; null matches only
     * another null and adds 0 to the hash.
     */
    public final String apiFramework;

    /**
     * Arguments are stored as given with no checks; uri, originalUrl and mimeType need to be
     * non-null because equals and hashCode dereference them.
     */
    public ImmutableAsset(
            URI uri,
            String originalUrl,
            String mimeType,
            int width,
            int height,
            int bitrate,
            boolean scalable,
            boolean maintainAspectRatio,
            boolean responsive,
            String apiFramework
    ) {
        this.uri = uri;
        this.originalUrl = originalUrl;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.responsive = responsive;
        this.apiFramework = apiFramework;
    }

    @Override
    public String getOriginalUrl() {
        return originalUrl;
    }

    @Override
    public URI getUri() {
        return uri;
    }

    @Override
    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public boolean isResponsive() {
        return responsive;
    }

    @Override
    public boolean isMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    @Override
    public boolean isScalable() {
        return scalable;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while uri and the numeric and boolean fields
        // are printed bare.
        return "ImmutableAsset{" +
                "uri=" + uri +
                ", originalUrl='" + originalUrl + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", bitrate=" + bitrate +
                ", scalable=" + scalable +
                ", maintainAspectRatio=" + maintainAspectRatio +
                ", responsive=" + responsive +
                ", apiFramework='" + apiFramework + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes instead of using instanceof gives the same result here because the
        // class is final.
        if (o == null || getClass() != o.getClass()) return false;

        ImmutableAsset asset = (ImmutableAsset) o;

        // Primitive fields are checked first, so cheap mismatches return before any URI or string
        // comparison.
        if (width != asset.width) return false;
        if (height != asset.height) return false;
        if (bitrate != asset.bitrate) return false;
        if (scalable != asset.scalable) return false;
        if (maintainAspectRatio != asset.maintainAspectRatio) return false;
        if (responsive != asset.responsive) return false;
        if (!uri.equals(asset.uri)) return false;
        if (!originalUrl.equals(asset.originalUrl)) return false;
        if (!mimeType.equals(asset.mimeType)) return false;
        return apiFramework != null ? apiFramework.equals(asset.apiFramework) : asset.apiFramework == null;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, each step multiplying by 31 and adding the
        // next field's hash, so equal assets always get equal hashes. Booleans add 1 for true and
        // 0 for false.
        int result = uri.hashCode();
        result = 31 * result + originalUrl.hashCode();
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + bitrate;
        result = 31 * result + (scalable ? 1 : 0);
        result = 31 * result + (maintainAspectRatio ? 1 : 0);
        result = 31 * result + (responsive ? 1 : 0);
        result = 31 * result + (apiFramework != null ? apiFramework.hashCode() : 0);
        return result;
    }
}
