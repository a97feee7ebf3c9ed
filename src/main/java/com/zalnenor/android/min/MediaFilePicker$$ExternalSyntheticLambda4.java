/*
 * Maps a media file to an asset by resolving its url through the url resolver, passing the tag
 * config's unknown macros in encoded form. The asset keeps the original url next to the resolved
 * URI and copies size, bitrate, scaling, aspect ratio and api framework, with the responsive flag
 * set to false.
 */
package com.zalnenor.android.min;

import java.net.URISyntaxException;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda4
    implements ValueMapper {
  public final /* synthetic */ MediaFilePicker f$0;
  public final /* synthetic */ AdContext f$1;
  public final /* synthetic */ UrlResolver f$2;
  public final /* synthetic */ ProgressCallback f$3;

  public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda4(
      MediaFilePicker mediaFilePicker, AdContext adContext, UrlResolver urlResolver, ProgressCallback progressCallback) {
    this.f$0 = mediaFilePicker;
    this.f$1 = adContext;
    this.f$2 = urlResolver;
    this.f$3 = progressCallback;
  }

  @Override
  public final Object apply(Object obj) {
    AdContext adContext = this.f$1;
    UrlResolver urlResolver = this.f$2;
    ProgressCallback progressCallback = this.f$3;
    MediaFile mediaFile = (MediaFile) obj;
    try {
      String str = mediaFile.url;
      String encodeMacros = MacroEncoding.encodeMacros(adContext.getNativeTag().getTag().getConfig().getUnknownMacros());
      return new ImmutableAsset(urlResolver.resolveUrl(str, encodeMacros), mediaFile.url, mediaFile.mimeType, mediaFile.width, mediaFile.height, mediaFile.bitrate, mediaFile.scalable, mediaFile.maintainAspectRatio, false, mediaFile.apiFramework);
    } catch (URISyntaxException e) {
      progressCallback.accept(mediaFile, "invalid asset url: " + e.getMessage());
      return null;
    }
  }
}
