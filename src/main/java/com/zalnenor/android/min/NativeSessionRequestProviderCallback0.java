package com.zalnenor.android.min;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

/**
 * A shared consumer whose classId picks the target: 0 sets the app name on a request builder, and
 * any other value passes a NativeAdException to a FeedAdService.
 */
public final class NativeSessionRequestProviderCallback0 implements ValueConsumer {

   public final int classId;
   public final Object captured;


   public NativeSessionRequestProviderCallback0(int classId, Object captured) {
      this.classId = classId;
      this.captured = captured;
   }

   public final void accept(Object value) {
      switch(this.classId) {
      case 0:
         ((Sessions$CreateNativeSessionRequest.RequestBuilder)this.captured).setAppName((String)value);
         return;
      default:
         ((FeedAdService)this.captured).a((NativeAdException)value);
      }
   }
}
