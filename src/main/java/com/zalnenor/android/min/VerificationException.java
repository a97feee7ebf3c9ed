package com.zalnenor.android.min;

public final class VerificationException extends Exception {

   public final int errorCode;
   public final TargetingGroup vendor;


   public VerificationException(String message, TargetingGroup vendor, int errorCode, Throwable cause) {
      // Throws a NullPointerException when vendor is null.
      super(String.format("Verification Error: %s (vendor: %s)", new Object[]{message, vendor.name}), cause);
      this.vendor = vendor;
      this.errorCode = errorCode;
   }
}
