package com.zalnenor.android.min;

/**
 * Partner name and version sent to the measurement SDK.
 */
public final class OmidPartner extends RequestParam {

   public OmidPartner() {
      super("OMIDPARTNER", "Feedad/1.5.7");
   }
}
