/*
 * Applies one of three lookups chosen by the constructor id: id 0 reads a tag response's sampling
 * flag, id 1 a controller's position, and any other id an ad context holder's ad context.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class NativeEventTaskMapper implements ValueMapper {
    public final int classId;

    public NativeEventTaskMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                return ((Tags$GetNativeTagResponse) obj).getReportingShouldSample();
            case 1:
                return ((AdControllerBase) obj).getPosition();
            default:
                return ((AdContextHolder) obj).getAdContext();
        }
    }
}
