/*
 * Converts raw integer values to VerificationService constants, so a protobuf ListAdapter can
 * present a list of stored numbers as typed enum values.
 */
package com.zalnenor.proto;

import com.zalnenor.android.min.VerificationService;
import com.google.protobuf.Internal;

public final class Models$Tag$VerificationServiceConverter implements Internal.ListAdapter.Converter<Integer, VerificationService> {
    @Override // com.google.protobuf.Internal.ListAdapter.Converter
    public final VerificationService convert(Integer obj) {
        VerificationService verificationService;
        int intValue = ((Integer) obj).intValue();
        // 0, 1 and 2 map to Unknown, Moat and OpenMeasurement; for example, 2 yields
        // VerificationServiceOpenMeasurement.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    verificationService = null;
                } else {
                    verificationService = VerificationService.VerificationServiceOpenMeasurement;
                }
            } else {
                verificationService = VerificationService.VerificationServiceMoat;
            }
        } else {
            verificationService = VerificationService.VerificationServiceUnknown;
        }
        // Any other number, such as 7 or -1, is left null here and returned as UNRECOGNIZED, so
        // this method never returns null.
        return verificationService == null ? VerificationService.UNRECOGNIZED : verificationService;
    }
}
