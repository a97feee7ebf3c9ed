package com.zalnenor.android.min;

import com.zalnenor.android.core.ServiceRegistry;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;

public class ProtobufRequest extends HttpRequest {

   /**
    * A static map that every request shares, so a change here affects all protobuf requests.
    */
   public static final HashMap<String, String> headers = new HashMap<>();


   static {
      headers.put("Content-Type", "application/x-protobuf");
   }

   public ProtobufRequest(URI uri) {
      // Interceptors run in list order: headers first, then gzip, then the service interceptor.
      super(2, uri, Arrays.asList(new HttpInterceptor[]{new HeaderInjector(headers), new GzipInterceptor(), new ServiceInterceptor(ServiceRegistry.d().k)}));
   }
}
