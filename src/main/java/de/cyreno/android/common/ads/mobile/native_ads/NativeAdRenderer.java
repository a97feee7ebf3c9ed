package de.cyreno.android.common.ads.mobile.native_ads;

/**
 * Marks the renderer a list hands to its mobile ad items; it declares no methods.
 */
public interface NativeAdRenderer {

}
