package com.zalnenor.android.min;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

/**
 * The classId picks the action: 0 sets the Google email on a request builder, and any other value
 * hands a media asset to the current video view.
 */
public final class NativeSessionRequestProviderCallback1 implements ValueConsumer {

   public final int classId;
   public final Object captured;


   public NativeSessionRequestProviderCallback1(int classId, Object captured) {
      this.classId = classId;
      this.captured = captured;
   }

   public final void accept(Object value) {
      switch(this.classId) {
      case 0:
         ((Sessions$CreateNativeSessionRequest.RequestBuilder)this.captured).setUserGoogleEmail((String)value);
         return;
      default:
         FeedAdService service = (FeedAdService)this.captured;
         MediaFile2 asset = (MediaFile2)value;
         VideoAdView view = service.k.a();
         // When no video view exists, the asset is dropped.
         if(view != null) {
            view.setAsset(asset);
         }

      }
   }
}
