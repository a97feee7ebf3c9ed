/*
 * Holds the mime type lists that the filtering predicates consult and the mapper that turns a tag
 * response into a url resolver. Matching is by exact string after lowercasing, so each list must
 * hold lowercase entries, and the image list accepts both "image/" and "img/" prefixes.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaFilePicker implements MediaPicker {

  public static final List<String> VIDEO_MIME_TYPES = Arrays.asList("video/mp4", "video/3gpp", "video/mp2t", "video/webm", "video/matroska");
  public static final List<String> IMAGE_MIME_TYPES = Arrays.asList("image/png", "image/jpg", "image/jpeg", "image/gif", "image/webp", "image/bmp", "img/png", "img/jpg", "img/jpeg", "img/gif", "img/webp", "img/bmp");
  public static final List<String> HTML_MIME_TYPES = Collections.singletonList("text/html");
  public static final List<String> JS_MIME_TYPES = Collections.singletonList("application/javascript");

  public final ValueMapper<Tags$GetNativeTagResponse, UrlResolver> resolverMapper;

  public MediaFilePicker(ValueMapper<Tags$GetNativeTagResponse, UrlResolver> resolverMapper) {
    this.resolverMapper = resolverMapper;
  }

}
