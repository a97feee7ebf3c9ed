/*
 * Immutable description of one media file, holding its URL, MIME type, pixel size, bitrate, two
 * scaling flags and API framework, with value equality over all eight fields.
 */
package com.zalnenor.android.min;

public final class MediaFile3 {

  public final String url;
  public final String mimeType;
  public final int width;
  public final int height;
  public final int bitrate;
  public final boolean scalable;
  public final boolean maintainAspectRatio;
  public final String apiFramework;

  public MediaFile3(
      String url,
      String mimeType,
      int width,
      int height,
      int bitrate,
      boolean scalable,
      boolean maintainAspectRatio,
      String apiFramework
  ) {
    this.url = url;
    this.mimeType = mimeType;
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
    this.scalable = scalable;
    this.maintainAspectRatio = maintainAspectRatio;
    this.apiFramework = apiFramework;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class, so an instance never equals an object of another type.
    if (o == null || MediaFile3.class != o.getClass()) return false;

    MediaFile3 mediaFile4 = (MediaFile3) o;

    if (width != mediaFile4.width) return false;
    if (height != mediaFile4.height) return false;
    if (bitrate != mediaFile4.bitrate) return false;
    if (scalable != mediaFile4.scalable) return false;
    if (maintainAspectRatio != mediaFile4.maintainAspectRatio) return false;
    // The three strings compare null-safely: two nulls are equal, but a null and a non-null are
    // not.
    if (url != null ? !url.equals(mediaFile4.url) : mediaFile4.url != null) return false;
    if (mimeType != null ? !mimeType.equals(mediaFile4.mimeType) : mediaFile4.mimeType != null)
      return false;
    return apiFramework != null ? apiFramework.equals(mediaFile4.apiFramework) : mediaFile4.apiFramework == null;
  }

  @Override
  public int hashCode() {
    // Folds each field into the result with multiplier 31; with all strings null, width 2 and
    // every other field zero or false, the result is 1775007362.
    int result = url != null ? url.hashCode() : 0;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + bitrate;
    result = 31 * result + (scalable ? 1 : 0);
    result = 31 * result + (maintainAspectRatio ? 1 : 0);
    // The constant slot only multiplies the running value by 31, so it shifts every hash but never
    // breaks agreement with equals.
    result = 31 * result + 0; // responsive is always false
    result = 31 * result + (apiFramework != null ? apiFramework.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null string prints as 'null' inside the quotes.
    return "MediaFile{"
        + "url='" + url + '\''
        + ", mimeType='" + mimeType + '\''
        + ", width=" + width
        + ", height=" + height
        + ", bitrate=" + bitrate
        + ", scalable=" + scalable
        + ", maintainAspectRatio=" + maintainAspectRatio
        + ", responsive=" + false
        + ", apiFramework='" + apiFramework + '\''
        + '}';
  }
}
