/*
 * NativeAdException with error type 3, whose message is str prefixed by VPAID error:, passing 901
 * to the super constructor.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class VpaidException extends NativeAdException {
    @Override
    public final int getErrorType() {
        return 3;
    }

    public VpaidException(Tags$GetNativeTagResponse tags$GetNativeTagResponse, String str, String str2, String str3) {
        super(StringUtil2.concat("VPAID error: ", str), null, str2, str3, tags$GetNativeTagResponse, null, 901);
    }
}
