/*
 * Base loader that keeps a request queue for subclasses, while its load method throws
 * NullPointerException on every call.
 */
package com.zalnenor.android.min;

public class AdLoaderBase {

  public final RequestQueue requestQueue;

  public AdLoaderBase(Supplier2 requestFactory, RequestQueue requestQueue) {
    this.requestQueue = requestQueue;
  }

  public VastRequestTask load(Callback2<AdContext> successCallback, Callback2<NativeAdException> errorCallback) {
    throw new NullPointerException();
  }

}
