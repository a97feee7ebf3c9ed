/*
 * Maps a stored enum number to its VerificationService constant, so an int list can be read as
 * enum values through Internal.ListAdapter; numbers 0 to 2 map to named constants.
 */
package com.zalnenor.proto;

import com.zalnenor.android.min.VerificationService;
import com.google.protobuf.Internal;

public final class VerificationServicesConverter implements Internal.ListAdapter.Converter<Integer, VerificationService> {
  @Override
  public final VerificationService convert(Integer value) {
    VerificationService service;
    // Unboxing the Integer here throws NullPointerException on a null argument.
    switch (value) {
      case 0:
        service = VerificationService.VerificationServiceUnknown;
        break;

      case 1:
        service = VerificationService.VerificationServiceMoat;
        break;

      case 2:
        service = VerificationService.VerificationServiceOpenMeasurement;
        break;

      default:
        service = null;
        break;
    }

    // A number such as 7 reaches default and yields UNRECOGNIZED, so callers never get null.
    return service == null ? VerificationService.UNRECOGNIZED : service;
  }
}
