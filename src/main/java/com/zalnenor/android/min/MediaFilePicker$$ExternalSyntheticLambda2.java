/*
 * Predicate that keeps a media file only if its url contains at least one whitelist entry and none
 * of the blacklist entries from the tag config, where a null or empty list does not restrict.
 * Rejected files are passed to the callback when one was given.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$TagConfig;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda2
    implements Predicate2 {
  public final /* synthetic */ MediaFilePicker f$0;
  public final /* synthetic */ Models$TagConfig f$1;
  public final /* synthetic */ Callback2 f$2;

  public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda2(
      MediaFilePicker mediaFilePicker, Models$TagConfig tagConfig, Callback2 callback2) {
    this.f$0 = mediaFilePicker;
    this.f$1 = tagConfig;
    this.f$2 = callback2;
  }

  @Override
  public final boolean test(Object obj) {
    Models$TagConfig tagConfig = this.f$1;
    Callback2 callback2 = this.f$2;
    MediaFile mediaFile = (MediaFile) obj;
    boolean z = StringLists.containsAny(mediaFile.url, tagConfig.getVastRequestWhitelistList()) && StringLists.containsNone(mediaFile.url, tagConfig.getVastRequestBlacklistList());
    if (!z && callback2 != null) {
      callback2.accept(mediaFile);
    }
    return z;
  }
}
