/*
 * Records a tag request as a native event: the superclass fills the common fields, then
 * populateEvent adds a fixed class label, payload bytes, request URL and eventSource headers.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.protobuf.ByteString;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

public final class NativeTagRequest extends BaseNativeEvent {
   public final CaseInsensitiveHeaders eventSource;
   public final URI uri;
   public final byte[] payload;

   public NativeTagRequest(String packageName, String fileUri, Tags$GetNativeTagResponse response, CaseInsensitiveHeaders eventSource, URI uri, byte[] payload) {
      super(packageName, fileUri, response, null, 0, 0);
      this.eventSource = eventSource;
      this.uri = uri;
      this.payload = payload;
   }

   @Override
   public final Collection<String> getIgnoredKeys() {
      return Collections.emptyList();
   }

   @Override
   public final void populateEvent(Models$NativeEvent.NativeEventBuilder builder) {
      super.populateEvent(builder);
      builder.setKlass2("verbose_fa_tag_request");
      // copyFrom copies the array, so later writes to payload do not reach the event.
      ByteString payload = ByteString.copyFrom(this.payload);
      // Must run before the direct write to builder.instance below, so that write lands on the
      // builder's own copy of the message.
      builder.copyOnWrite();
      ((Models$NativeEvent)builder.instance).setPayloadBytes(payload);
      String url = this.uri.toString();
      builder.setUrl2(url);
      builder.putAllHttpHeaders(HttpHeaders.fromResponseHeaders(this.eventSource));
   }
}
